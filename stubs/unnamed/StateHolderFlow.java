package unnamed;

/** Plain stand-in for a type that only library/SDK roles of BillingSuspendLambda name: only the members called. */
public class StateHolderFlow implements HotFlow {

    @Override
    public Object collect(Object collector, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
