package unnamed;

/** Plain stand-in for a type that only library/SDK roles of PrefUpdateAction name: only the members called. */
public class QiblaLocationChecker {

    public boolean isEnabled() {
        throw new UnsupportedOperationException();
    }
}
