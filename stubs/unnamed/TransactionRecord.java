package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MainMobileActivity name: only the members called. */
public class TransactionRecord {

    public TransactionRecord(AppFragmentManager a0) {
    }

    public Object reorderingAllowed;

    public void remove(TrueHeadingUnavailableFragment a0) {
    }

    public void remove(HeadingFallbackFragment a0) {
    }

    public void remove(CompassUnavailableFragment a0) {
    }

    public void hide(CompassFragment a0) {
    }

    public void remove(TrueHeadingHighAccuracyUnavailableFragment a0) {
    }

    public void commit(boolean a0) {
    }

    public void remove(LocationDetailsFragment a0) {
    }
}
