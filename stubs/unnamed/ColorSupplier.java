package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassFragment name: only the members called. */
public class ColorSupplier {

    /** The compass fragment whose getFontColor(boolean) this reference calls. */
    public CompassFragment receiver;

    public ColorSupplier(int a0, CompassFragment a1, Class a2, String a3, String a4, int a5, int a6) {
        this.receiver = a1;
    }

    public Object invoke(boolean a0) {
        return ((MobileCompassFragment) receiver).getFontColor(a0);
    }
}
