package unnamed;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.evlezo.mobile.MainMobileActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** Starts the main screen as the launcher does and works its dialogs, for the dialog tests. */
final class MainScreenDriver {
    private MainScreenDriver() {
    }

    /**
     * Starts the main screen on this test's Application. Singletons that an earlier test's
     * Application built (they would hand out its preferences and context) are dropped first.
     */
    static MainMobileActivity start() {
        return launch().get();
    }

    static ActivityController<MainMobileActivity> launch() {
        AppSettings.instance = null;
        try {
            Field shared = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
            shared.setAccessible(true);
            shared.set(null, null);
            // The sun and moon loaders follow the fixes of the settings dropped above.
            Field loaders = SunMoonViewModel.class.getDeclaredField("shared");
            loaders.setAccessible(true);
            loaders.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The compass draws frame after frame; frames run only as runFrames moves the clock.
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(MainMobileActivity.class).setup();
    }

    /**
     * Runs what is due over a few frames: the paused Choreographer draws a frame each time the
     * clock moves on, and messages queued behind a pending layout wait for that frame.
     */
    static void runFrames() {
        for (int frame = 0; frame < 5; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Moves the clock on in tenths of a second, e.g. past the half-second throttle on fixes. */
    static void idle(int tenths) {
        for (int i = 0; i < tenths; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static <T extends DialogFragment> T dialog(MainMobileActivity activity, String tag) {
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Presses the dialog's OK button and checks that the dialog is gone. */
    static void pressOk(MainMobileActivity activity, String tag) {
        DialogFragment dialog = dialog(activity, tag);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runFrames();
        assertFalse(dialog.isAdded());
    }
}
