package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ServiceProvider name: only the members called. */
public class Checks {

    public static void failState(String a0) {
        throw new IllegalStateException(a0);
    }

    public static void checkState(boolean a0) {
        if (!a0) {
            throw new IllegalStateException();
        }
    }

    public static void checkNotNull(Object a0) {
        if (a0 == null) {
            throw new NullPointerException();
        }
    }
}
