package unnamed;

/** Plain stand-in for a type that only library/SDK roles of HandlerMessenger name: only the members called. */
public class Assertions {

    public static void check(boolean a0) {
        if (!a0) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean a0) {
        if (!a0) {
            throw new IllegalArgumentException();
        }
    }
}
