package unnamed;

/** Plain stand-in for a type that only library/SDK roles of SpeedDisplayPresenter name: only the members called. */
public class FunctionRefAdapter2 {

    public void invoke(Double a0, Double a1) {
    }

    public void invoke(double a0, double a1) {
    }

    public void invoke(char[] a0, int a1) {
    }

    public void invoke(char[] a0, Integer a1) {
    }
}
