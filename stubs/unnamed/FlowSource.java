package unnamed;

/** Plain stand-in for a type that only library/SDK roles of BillingSuspendLambda name: only the members called. */
public class FlowSource {

    public Object collectInto(Object collector, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
