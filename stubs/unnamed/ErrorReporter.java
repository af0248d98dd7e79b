package unnamed;

import kotlin.NoWhenBranchMatchedException;
/** Plain stand-in for Kotlin's intrinsic error helpers: each throws. */
public class ErrorReporter {

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }
}
