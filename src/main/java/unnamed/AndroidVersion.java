package unnamed;

import android.os.Build;

/**
 * Read once when the class loads, and the SDK level does not change at runtime.
 */
public abstract class AndroidVersion {
    /** Whether the current version of Android is 29 or greater. */
    public static final boolean IS_Q_OR_LATER = Build.VERSION.SDK_INT >= 29;
}
