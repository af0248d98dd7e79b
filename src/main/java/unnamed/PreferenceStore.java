/*
 * Returns the default SharedPreferences for a context. All seven accessors delegate to get, so
 * they yield the same preference file, and a change written through one is seen through the
 * others.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/** The app's one preference file: the default SharedPreferences, where the settings screens write. */
public final class PreferenceStore {
    /**
     * Private so the class is used only through its static methods.
     */
    private PreferenceStore() {
    }

    public static SharedPreferences get(Context context) {
        // The default file is named after the app's package, so any context of the app reaches the
        // same file.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences forContext(Context context) {
        return get(context);
    }

    public static SharedPreferences getPreferences(Context context) {
        return get(context);
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return get(context);
    }

    public static SharedPreferences getDefault(Context context) {
        return get(context);
    }

    public static SharedPreferences getDefaultPreferences(Context context) {
        return get(context);
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return get(context);
    }
}
