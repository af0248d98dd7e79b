package unnamed;

/** Plain stand-in for a type that only library/SDK roles of SpeedDisplayPresenter name: only the members called. */
public class FunctionRefAdapter3 {

    public void invoke(Boolean a0, Boolean a1, boolean a2) {
    }

    public void invoke(Object a0, Object a1, Object a2) {
    }
}
