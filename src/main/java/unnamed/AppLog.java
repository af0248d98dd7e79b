package unnamed;

import android.util.Log;

/** The app's log switch: messages below {@link #level} (an android.util.Log priority) are dropped. */
public final class AppLog {
    public static int level = Log.VERBOSE;

    private AppLog() {
    }

    public static void debug(String tag, String message) {
        if (level <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }
}
