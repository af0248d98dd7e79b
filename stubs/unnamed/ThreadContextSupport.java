package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MediaUtils name: only the members called. */
public class ThreadContextSupport {

    public static Object updateContext(ExecutionContext a0, Object a1) {
        throw new UnsupportedOperationException();
    }

    public static void restoreContext(ExecutionContext a0, Object a1) {
    }
}
