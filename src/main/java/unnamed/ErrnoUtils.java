package unnamed;

import android.system.ErrnoException;
import android.system.OsConstants;

public abstract class ErrnoUtils {
    /**
     * Whether the specified <code>cause</code> is an <code>errno</code> error with code <code>EACCES</code>.
     *
     * @param cause The throwable to verify.
     * @return true if cause points to <code>EACCES</code> cause.
     */
    public static boolean isAccessDenied(Throwable cause) {
        return isEaccesError(cause);
    }

    private static boolean isEaccesError(Throwable cause) {
        // Only the throwable itself is tested. A wrapped cause is not unwrapped, and null gives
        // false.
        return cause instanceof ErrnoException && ((ErrnoException) cause).errno == OsConstants.EACCES;
    }
}
