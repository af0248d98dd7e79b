/*
 * Every logging method goes through print, which writes with android.util.Log only when
 * AppLog.level is at or below the message's priority. log, debug and logDebug share DEBUG; warn
 * and report share WARN. The string helpers all resolve a Context from the owner and read the text
 * through DisplayUtils.getRestrungString. The number helpers wrap Long.toString and Math.round.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

/** Logging by owner (the tag is the owner's class name), and the app's string and number helpers. */
public final class Logger2 {
    private Logger2() {
    }

    private static String tag(Object owner) {
        // A null owner logs under the fixed tag "Compass".
        return owner == null ? "Compass" : owner.getClass().getSimpleName();
    }

    private static void print(int priority, Object owner, String message) {
        // For example, with AppLog.level at Log.WARN (5), debug output (3) is dropped, while warn
        // (5) and error (6) print.
        if (AppLog.level <= priority) {
            Log.println(priority, tag(owner), message);
        }
    }

    public static void log(Object owner, String message) {
        print(Log.DEBUG, owner, message);
    }

    public static void debug(Object owner, String message) {
        print(Log.DEBUG, owner, message);
    }

    public static void logDebug(Object owner, String message) {
        print(Log.DEBUG, owner, message);
    }

    public static void warn(Object owner, String message) {
        print(Log.WARN, owner, message);
    }

    public static void report(Object owner, String message) {
        print(Log.WARN, owner, message);
    }

    public static void error(Object owner, String message) {
        print(Log.ERROR, owner, message);
    }

    /** The string of the given id (its replacement where the catalog has one), from a Context, a Fragment or a View. */
    public static String string(Object owner, int id) {
        // An owner that is neither a Fragment nor a View is cast to Context, so any other type
        // throws ClassCastException. A Fragment that is not attached makes requireContext throw.
        Context context = owner instanceof Fragment ? ((Fragment) owner).requireContext()
                : owner instanceof View ? ((View) owner).getContext() : (Context) owner;
        return DisplayUtils.getRestrungString(id, context);
    }

    public static String text(Object owner, int id) {
        return string(owner, id);
    }

    public static String getString(Object owner, int id) {
        return string(owner, id);
    }

    public static String resourceString(Object owner, int id) {
        return string(owner, id);
    }

    public static String resolveString(Object owner, int id) {
        return string(owner, id);
    }

    /**
     * For example, toRadixString(16, 255) gives "ff". Long.toString uses radix 10 for a radix
     * outside 2..36.
     */
    public static String toRadixString(int radix, long value) {
        return Long.toString(value, radix);
    }

    /**
     * Math.round rounds halves upward: 2.5f gives 3 and -2.5f gives -2.
     */
    public static int roundToInt(float value) {
        return Math.round(value);
    }

    public static int roundToInt(double value) {
        return (int) Math.round(value);
    }

    /**
     * Degrees are rounded without wrapping, so 359.5f gives 360, not 0.
     */
    public static int roundDegrees(float degrees) {
        return Math.round(degrees);
    }
}
