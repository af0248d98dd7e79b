package unnamed;

/** Plain stand-in for a type that only library/SDK roles of SunMoonPathView name: only the members called. */
public class SphereSegmentShape {

    public SphereSegmentShape(float a0, float a1, float a2, int a3, int a4) {
    }
}
