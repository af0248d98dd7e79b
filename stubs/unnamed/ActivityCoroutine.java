package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MainMobileActivity name: only the members called. */
public class ActivityCoroutine {

    public ActivityCoroutine(MainMobileActivity a0, Object a1, int a2) {
    }
}
