package unnamed;

/** Plain stand-in for a type that only the kotlinx shared-flow roles of StateMachineLambda name: only the members called. */
public class LatestTransformLambda {
    public LatestTransformLambda(Object block, Object completion, int kind) {
    }
}
