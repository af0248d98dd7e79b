package unnamed;

/** Plain stand-in for a type that only library/SDK roles of SunMoonPathView name: only the members called. */
public class ConeShape {

    public ConeShape(float a0, float a1, int a2) {
    }

    public Object getAxis() {
        throw new UnsupportedOperationException();
    }
}
