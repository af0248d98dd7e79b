package unnamed;

/** Plain stand-in for Kotlin's `error(message)`: throws IllegalStateException. */
public class StateChecks {

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
