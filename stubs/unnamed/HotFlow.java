package unnamed;

/** Plain stand-in for a type that only library/SDK roles of BillingSuspendLambda name: only the members called. */
public interface HotFlow {

    Object collect(Object collector, Object continuation);
}
