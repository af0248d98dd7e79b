package unnamed;

/** Plain stand-in for a type that only library/SDK roles of BillingSuspendLambda name: only the members called. */
public class CollectorLambda {

    public CollectorLambda(int a0, ValueRef a1, Object a2) {
    }
}
