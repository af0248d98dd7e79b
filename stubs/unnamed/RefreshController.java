package unnamed;

/** Plain stand-in for a type that only library/SDK roles of BillingSuspendLambda name: only the members called. */
public class RefreshController {

    public long intervalMs;

    public Boolean enabled;

    public Boolean visible;

    public RefreshMode mode;

    public void refresh() {
        throw new UnsupportedOperationException();
    }
}
