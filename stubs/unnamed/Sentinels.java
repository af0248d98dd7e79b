package unnamed;

/** Plain stand-in for a type that only the kotlinx shared-flow roles of StateMachineLambda name: only the members called. */
public class Sentinels {
    public static final Object NO_VALUE = new Object();
}
