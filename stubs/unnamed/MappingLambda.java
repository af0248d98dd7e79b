package unnamed;

/** Plain stand-in for a type that only the kotlinx shared-flow roles of StateMachineLambda name: only the members called. */
public class MappingLambda {
    public MappingLambda(Object source, Object completion, int kind) {
    }
}
