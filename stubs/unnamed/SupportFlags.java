package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DelegatingWrapper name: only the members called. */
public class SupportFlags {

    public static int of(int a0, int a1, int a2, int a3) {
        throw new UnsupportedOperationException();
    }
}
