package unnamed;

/** Plain stand-in for a type that only library/SDK roles of BillingSuspendLambda name: only the members called. */
public class WorkChannel {

    public Object receive(Object continuation) {
        throw new UnsupportedOperationException();
    }
}
