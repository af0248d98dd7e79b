package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassFragment name: only the members called. */
public class ColorSupplier {

    public ColorSupplier(int a0, CompassFragment a1, Class a2, String a3, String a4, int a5, int a6) {
    }

    public Object invoke(boolean a0) {
        throw new UnsupportedOperationException();
    }
}
