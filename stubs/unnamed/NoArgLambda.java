package unnamed;

/** Plain stand-in for a type that only library/SDK roles of SpeedDisplayPresenter name: only the members called. */
public class NoArgLambda {

    public NoArgLambda(int a0) {
    }
}
