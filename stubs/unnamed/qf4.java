package unnamed;

/** Plain stand-in for a type that only core-location-altitude's (not served) roles of SuspendTaskCoroutine name: only the members called. */
public class qf4 {
    public static void f(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
