package unnamed;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda name: only the members called. */
public class EmptyListHolder {
    public static final EmptyListHolder INSTANCE = new EmptyListHolder();
}
