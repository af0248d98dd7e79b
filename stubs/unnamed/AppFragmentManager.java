package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MainMobileActivity name: only the members called. */
public class AppFragmentManager {

    public boolean isStateSaved() {
        throw new UnsupportedOperationException();
    }

    public void execPendingActions(boolean a0) {
    }

    public void forcePostponedTransactions() {
    }

    public Object fragmentStore;

    public BaseFragment findFragmentByTag(String a0) {
        throw new UnsupportedOperationException();
    }
}
