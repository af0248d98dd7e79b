package unnamed;

/** Plain stand-in for a type that only the kotlinx shared-flow roles of StateMachineLambda name: only the members called. */
public class LatestTransformFlow implements ValueFlow {
    public LatestTransformFlow(Object transform, ValueFlow upstream, Object context, int capacity, kotlinx.coroutines.channels.BufferOverflow overflow) {
    }

    @Override
    public Object collect(Object collector, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
