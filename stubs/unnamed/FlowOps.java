package unnamed;

/** Plain stand-in for a type that only the kotlinx shared-flow roles of StateMachineLambda name: only the members called. */
public class FlowOps {
    public static Object firstMatching(ValueFlow flow, Object predicate, Object continuation) {
        throw new UnsupportedOperationException();
    }

    public static ValueFlow fuseFlow(ValueFlow flow, Object context, int capacity, kotlinx.coroutines.channels.BufferOverflow overflow, int mask) {
        return flow;
    }
}
