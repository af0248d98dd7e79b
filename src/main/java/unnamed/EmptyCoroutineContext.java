/*
 * Context element that is also its own key, because getKey returns this object. Lookup, removal
 * and combination delegate to the shared ContextOps helpers, and fold hands the accumulator and
 * this element to the supplied invoker.
 */
package unnamed;

final class SelfKeyElement implements ContextElement, ContextKey {
    /**
     * This shared instance is the only one the class creates, so code can use it both as the
     * element and as the key for finding it.
     */
    public static final SelfKeyElement instance = new SelfKeyElement();

    @Override // unnamed.ContextElement
    public final Object fold(Object obj, CoroutineInvoker coroutineInvoker) {
        return coroutineInvoker.invoke(obj, this);
    }

    @Override // unnamed.ContextElement
    public final ContextElement get(ContextKey key) {
        return ContextOps.getElement(this, key);
    }

    @Override // unnamed.ContextElement
    public final ContextKey getKey() {
        return this;
    }

    @Override // unnamed.ContextElement
    public final ContextChain minusKey(ContextKey key) {
        return ContextOps.minusElement(this, key);
    }

    @Override // unnamed.ContextElement
    public final ContextChain plus(ContextChain contextChain) {
        return ContextOps.plusContext(this, contextChain);
    }
}
