package unnamed;

/** Plain stand-in for a type that only core-location-altitude's (not served) roles of SuspendTaskCoroutine name: only the members called. */
public class ek2 {
    public static long c(double latitude, double longitude) {
        throw new UnsupportedOperationException();
    }

    public static long e(int level, long cell) {
        throw new UnsupportedOperationException();
    }

    public static long i(long cell) {
        throw new UnsupportedOperationException();
    }

    public static long a(int face, int i, int j) {
        throw new UnsupportedOperationException();
    }

    public static void d(long cell, long[] neighbors) {
        throw new UnsupportedOperationException();
    }
}
