package unnamed;

/** Plain stand-in for a type that only library/SDK roles of SunMoonPathView name: only the members called. */
public class DiscShape {

    public DiscShape(boolean a0, int a1, float a2, int a3) {
    }

    public DiscShape(float a0, int a1, int a2) {
    }
}
