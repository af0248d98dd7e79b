package unnamed;

/** Plain stand-in for a type that only library/SDK roles of PrefUpdateAction name: only the members called. */
public class CompassBackgroundGenerator {

    public CompassBackgroundGenerator(CompassPresenter a0, String a1, boolean a2, int a3, int a4, Object a5) {
    }
}
