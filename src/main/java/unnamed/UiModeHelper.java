/*
 * Each method sets the app's own night mode on the given UiModeManager: auto follows the system,
 * NO forces day and YES forces night.
 */
package unnamed;

import android.app.UiModeManager;

/** The app's night mode through UiModeManager, from Android S on. */
public final class UiModeHelper {
    private UiModeHelper() {
    }

    public static void setSystemMode(UiModeManager uiModeManager) {
        uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO);
    }

    public static void setDayMode(UiModeManager uiModeManager) {
        uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO);
    }

    public static void setNightMode(UiModeManager uiModeManager) {
        uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_YES);
    }
}
