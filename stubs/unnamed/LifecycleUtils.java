package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassDisplayUpdater name: only the members called. */
public class LifecycleUtils {

    public static Object getLifecycleScope(Object a0) {
        throw new UnsupportedOperationException();
    }
}
