package unnamed;

/** Plain stand-in for a type that only library/SDK roles of SwitchedInvoker name: only the members called. */
public class AtomicHelper {

    public static EventStore create(StateCallback a0) {
        throw new UnsupportedOperationException();
    }
}
