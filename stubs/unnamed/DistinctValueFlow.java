package unnamed;

/** Plain stand-in for a type that only the kotlinx shared-flow roles of StateMachineLambda name: only the members called. */
public class DistinctValueFlow implements ValueFlow {
    public DistinctValueFlow(ValueFlow upstream) {
    }

    @Override
    public Object collect(Object collector, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
