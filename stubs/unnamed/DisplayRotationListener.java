package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassFragment name: only the members called. */
public class DisplayRotationListener {

    public DisplayRotationListener(CompassFragment a0) {
    }
}
