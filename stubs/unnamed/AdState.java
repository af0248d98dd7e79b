package unnamed;

/**
 * Plain stand-in for a type that only library/SDK roles of DelegatingWrapper name: only the members called.
 * current() is the app's ad state, one object for the process (read as AdManager.state.current()).
 */
public class AdState {
    private static final AdManager CURRENT = new AdManager();

    public AdState(int a0) {
    }

    public AdManager current() {
        return CURRENT;
    }
}
