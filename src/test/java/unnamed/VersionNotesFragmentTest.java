/*
 * Simulates a later start after an update: the first-run flag is set and the stored changelog
 * version is one below the current version code. On start, the "what's new" dialog should be
 * showing with minVersionToShow set to the current version, and the stored version should already
 * equal the current one. Then the dialog is dismissed with OK.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.MainScreenDriver.runFrames;

import android.app.Application;
import android.content.SharedPreferences;

import com.evlezo.mobile.MainMobileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VersionNotesFragmentTest {
    @Test
    public void laterStartAfterAnUpdateShowsWhatsNewOnce() {
        Application app = RuntimeEnvironment.getApplication();
        int current = VersionUtils.getVersionCode(app);
        // Marks the first run as done, so this start counts as a later start and not a first
        // install.
        PreferenceStore.get(app).edit().putBoolean("pref_has_first_run", true).apply();
        SharedPreferences changelog = app.getSharedPreferences("com.michaelflisar.changelog", 0);
        // One below the current version, so exactly one newer version counts as unseen.
        changelog.edit().putInt("changelogVersion", current - 1).apply();

        MainMobileActivity activity = MainScreenDriver.start();
        runFrames();
        VersionNotesFragment notes = MainScreenDriver.dialog(activity, "WhatsNewDialogFragment");
        assertTrue(notes.getDialog().isShowing());
        assertEquals(current, notes.requireArguments().getInt("minVersionToShow"));
        // The stored version already equals the current one while the dialog is open, so the same
        // version is not treated as unseen again.
        assertEquals(current, changelog.getInt("changelogVersion", -1));
        MainScreenDriver.pressOk(activity, "WhatsNewDialogFragment");
    }
}
