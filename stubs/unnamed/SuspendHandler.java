package unnamed;

/** Plain stand-in for a type that only library/SDK roles of BillingSuspendLambda name: only the members called. */
public interface SuspendHandler extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
