package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ObjectHolder name: only the members called. */
public class S2Cells {

    public static EventStore parent(int a0, long a1) {
        throw new UnsupportedOperationException();
    }

    public static long toPackedIj(long a0) {
        throw new UnsupportedOperationException();
    }
}
