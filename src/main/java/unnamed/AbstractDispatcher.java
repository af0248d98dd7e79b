/*
 * Base for dispatchers that sit in a context chain as its interceptor element. Subclasses supply
 * dispatch, while the final get and minusKey let a lookup by the interceptor key, or by a
 * polymorphic key built on it, find or remove this element. limitedParallelism checks the count
 * and then wraps this dispatcher in a BoundedDispatcher.
 */
package unnamed;

public abstract class AbstractDispatcher extends ContextElement implements ContextMember {
    /**
     * Key built on the interceptor key, so get and minusKey also match a lookup by it.
     */
    public static final PolymorphicKey Key = new PolymorphicKey((ContextKey) CoroutineDefaults.interceptorKey, new ValueMapper(0));

    public AbstractDispatcher() {
        super((ContextKey) CoroutineDefaults.interceptorKey);
    }

    public abstract void dispatch(ContextChain contextChain, Runnable runnable);

    public void dispatchSafely(ContextChain contextChain, Runnable runnable) {
        SharedFunctions.dispatchFallback(this, contextChain, runnable);
    }

    @Override
    public final ContextMember get(ContextKey contextKey) {
        // A polymorphic key matches only when it is this element's key or its base key is. A match
        // returns the safe cast's result if that result is a ContextMember, and null otherwise.
        if (contextKey instanceof PolymorphicKey) {
            PolymorphicKey polymorphicKey = (PolymorphicKey) contextKey;
            ContextKey key = getKey();
            if (key != polymorphicKey && polymorphicKey.baseKey != key) {
                return null;
            }
            ContextMember member = (ContextMember) polymorphicKey.safeCast.invoke(this);
            if (member instanceof ContextMember) {
                return member;
            }
        } else if (CoroutineDefaults.interceptorKey == contextKey) {
            return this;
        }
        return null;
    }

    public boolean isDispatchNeeded(ContextChain contextChain) {
        // Only an InlineDispatcher reports that no dispatch is needed; the chain argument is never
        // consulted.
        return !(this instanceof InlineDispatcher);
    }

    public AbstractDispatcher limitedParallelism(int i, String str) {
        AtomicHelper.checkParallelism(i);
        // The parallelism count is validated before the wrapper is built, and the name str is
        // passed through unchanged.
        return new BoundedDispatcher(this, i, str);
    }

    @Override
    public final ContextChain minusKey(ContextKey contextKey) {
        if (contextKey instanceof PolymorphicKey) {
            PolymorphicKey polymorphicKey = (PolymorphicKey) contextKey;
            ContextKey key = getKey();
            if (key != polymorphicKey && polymorphicKey.baseKey != key) {
                return this;
            }
            // Removal yields the empty context only when the safe cast accepts this element; a
            // null cast result leaves the chain as it was.
            if (((ContextMember) polymorphicKey.safeCast.invoke(this)) != null) {
                return EmptyContext.instance;
            }
            return this;
        } else if (CoroutineDefaults.interceptorKey == contextKey) {
            return EmptyContext.instance;
        } else {
            return this;
        }
    }

    @Override
    public String toString() {
        // Debug form is the simple class name, an at sign, then the hex address from DebugStrings.
        return getClass().getSimpleName() + '@' + DebugStrings.hexAddress(this);
    }
}
