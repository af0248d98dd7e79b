package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MainMobileActivity name: only the members called. */
public class PipBackgroundCoroutine {

    public PipBackgroundCoroutine(MainMobileActivity a0, Object a1) {
    }
}
