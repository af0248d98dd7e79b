package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public class ColorMapping {

    public static int transferFromIso(int a0) {
        throw new UnsupportedOperationException();
    }

    public static int colorSpaceFromIso(int a0) {
        throw new UnsupportedOperationException();
    }
}
