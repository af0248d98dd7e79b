/*
 * A single-key context entry that stores its own key and hands folding, lookup, key removal and
 * combining to the shared ContextOps helpers.
 */
package unnamed;

public abstract class ContextElement implements ContextEntry {
    private final ContextKey key;

    public ContextElement(ContextKey contextKey) {
        // A null key is rejected at construction, so getKey never returns null.
        if (contextKey == null) throw new NullPointerException();
        this.key = contextKey;
    }

    @Override
    public <R> R fold(R initial, CoroutineInvoker operation) {
        return (R) ContextOps.fold(this, initial, operation);
    }

    @Override
    public <E extends ContextEntry> E get(ContextKey contextKey) {
        return (E) ContextOps.get(this, contextKey);
    }

    @Override
    public ContextKey getKey() {
        return key;
    }

    @Override
    public ContextChain minusKey(ContextKey contextKey) {
        return ContextOps.minusKey(this, contextKey);
    }

    @Override
    public ContextChain plus(ContextChain contextChain) {
        return ContextOps.plus(this, contextChain);
    }
}
