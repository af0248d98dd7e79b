/*
 * Static reporters for failed checks, each throwing at once so a call never returns normally:
 * seven raise IllegalStateException, four IllegalArgumentException and reportNull a
 * NullPointerException, each with the caller's message as given. They need no instance; the
 * constructor only records kind.
 */
package unnamed;

/** Error reporters: each throws the exception its name tells, with the given message. */
public final class ArgumentCheck {
    public final int kind;

    public ArgumentCheck(int kind) {
        this.kind = kind;
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwNotInitialized(String message) {
        throw new IllegalStateException(message);
    }

    public static void failUninitialized(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * A general error report here means a bad argument: it throws IllegalArgumentException, unlike
     * fail and error.
     */
    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwInvalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * A duplicate counts as a state error, so callers catching IllegalArgumentException will not
     * see it.
     */
    public static void reportDuplicate(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }
}
