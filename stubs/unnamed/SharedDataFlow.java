package unnamed;

/** Plain stand-in for a type that only library/SDK roles of BillingSuspendLambda name: only the members called. */
public class SharedDataFlow implements DataFlow {

    @Override
    public Object collect(Object collector, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
