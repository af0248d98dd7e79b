/*
 * Wraps an optional Throwable as the result of a signal, and keeps two shared error-free instances
 * named checked and unchecked.
 */
package unnamed;

public final class SignalResult {
    public static SignalResult checked;
    public static SignalResult unchecked;
    public final Throwable error;

    static {
        SignalResult uncheckedResult;
        // With CancellationConfig.generateCauses set, both shared instances stay null; otherwise
        // each is built once here.
        if (CancellationConfig.generateCauses) {
            uncheckedResult = null;
        } else {
            uncheckedResult = new SignalResult((Throwable) null, false);
        }
        unchecked = uncheckedResult;
        SignalResult checkedResult;
        if (CancellationConfig.generateCauses) {
            checkedResult = null;
        } else {
            checkedResult = new SignalResult((Throwable) null, true);
        }
        checked = checkedResult;
    }

    /**
     * The boolean only tells the two shared instances apart when they are built; it is not stored.
     */
    public SignalResult(Throwable th, boolean z) {
        this.error = th;
    }
}
