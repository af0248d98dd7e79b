package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ContextElement name: only the members called. */
public class ContextOps {

    public static Object fold(ContextElement a0, Object a1, CoroutineInvoker a2) {
        throw new UnsupportedOperationException();
    }

    public static ContextEntry get(ContextElement a0, ContextKey a1) {
        throw new UnsupportedOperationException();
    }

    public static ContextChain minusKey(ContextElement a0, ContextKey a1) {
        throw new UnsupportedOperationException();
    }

    public static ContextChain plus(ContextElement a0, ContextChain a1) {
        throw new UnsupportedOperationException();
    }
}
