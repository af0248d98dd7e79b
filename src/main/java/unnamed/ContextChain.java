/*
 * Declares folding over, looking up, removing and combining keyed context entries.
 */
package unnamed;

public interface ContextChain {

    <R> R fold(R initial, CoroutineInvoker operation);

    <E extends ContextEntry> E get(ContextKey key);

    ContextChain minusKey(ContextKey key);

    ContextChain plus(ContextChain context);
}
