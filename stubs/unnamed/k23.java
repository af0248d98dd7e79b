package unnamed;

/** Plain stand-in for a type that only core-location-altitude's (not served) roles of SuspendTaskCoroutine name: only the members called. */
public class k23 {
    public Object a;
    public Object b;

    public k23(int kind) {
    }

    public static long R(long[] cells, long[] scratch, long cell) {
        throw new UnsupportedOperationException();
    }
}
