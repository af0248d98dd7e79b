package unnamed;

/** Plain stand-in for a type that only library/SDK roles of SunMoonPathView name: only the members called. */
public class SceneGroup {

    public SceneGroup(Object a0, Object a1, int a2) {
    }
}
