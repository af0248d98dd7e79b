package unnamed;

import android.content.Context;

/** Whether the compass shows the qibla direction (the pref_enable_qibla_position preference). */
public final class QiblaLocationChecker {
    public final Context context;

    public QiblaLocationChecker(Context context) {
        this.context = context;
    }

    public boolean isEnabled() {
        return PreferenceStore.getPreferences(context).getBoolean("pref_enable_qibla_position", false);
    }
}
