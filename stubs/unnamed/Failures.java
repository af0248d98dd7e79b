package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DisplayUtils name: only the members called. */
public class Failures {

    public static void fail(String a0) {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
