package unnamed;

/** Plain stand-in for a type that only the kotlinx shared-flow roles of StateMachineLambda name: only the members called. */
public class StartPolicies {
    public static final StartPolicy EAGERLY = new StartPolicy();
    public static final StartPolicy LAZILY = new StartPolicy();
}
