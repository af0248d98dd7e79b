package unnamed;

/** Plain stand-in for a type that only library/SDK roles of PrefUpdateAction name: only the members called. */
public class SunBackgroundGenerator {

    public SunBackgroundGenerator(CompassPresenter a0, boolean a1, Object a2) {
    }
}
