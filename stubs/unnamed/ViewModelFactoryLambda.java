package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassFragment name: only the members called. */
public class ViewModelFactoryLambda {

    public ViewModelFactoryLambda(CompassFragment a0, int a1) {
    }
}
