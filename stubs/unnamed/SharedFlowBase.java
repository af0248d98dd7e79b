package unnamed;

/** Plain stand-in for a type that only the kotlinx shared-flow roles of StateMachineLambda name: only the members called. */
public class SharedFlowBase {
    public void resetReplayCache() {
    }

    public boolean tryEmit(Object value) {
        return false;
    }

    public ValueFlow subscriptionCount() {
        throw new UnsupportedOperationException();
    }
}
