package unnamed;

/** Plain stand-in for a type that only library/SDK roles of BillingSuspendLambda name: only the members called. */
public class PeriodicSender {

    public Object pending;

    public long intervalMs;

    public void send(Object batch) {
        throw new UnsupportedOperationException();
    }
}
