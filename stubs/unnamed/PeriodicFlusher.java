package unnamed;

/** Plain stand-in for a type that only library/SDK roles of BillingSuspendLambda name: only the members called. */
public class PeriodicFlusher {

    public Object pending;

    public long intervalMs;

    public void flush(Object entry) {
        throw new UnsupportedOperationException();
    }
}
