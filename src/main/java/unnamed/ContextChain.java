package unnamed;

public interface ContextChain {

    Object fold(Object initial, CoroutineInvoker operation);

    ContextValue get(ContextKey key);

    ContextChain minusKey(ContextKey key);

    ContextChain plus(ContextChain context);
}
