package unnamed;

/** Plain stand-in for a type that only library/SDK roles of LastLocationCallback name: only the members called. */
public class Coroutines {
    public static Object runOn(DispatchContext dispatcher, AdViewLambda block) {
        throw new UnsupportedOperationException();
    }
}
