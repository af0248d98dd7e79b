/*
 * Locks on every call, unlike Kotlin's lazy, which returns an already set value without locking.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
/** Plain stand-in for Kotlin's `lazy { }` (synchronized): the initializer runs on the first getValue(). */
public class LazyValue<T> implements Lazy<T> {
    private Function0<? extends T> initializer;
    private Object value;
    private boolean initialized;

    public LazyValue(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized T getValue() {
        if (!this.initialized) {
            this.value = this.initializer.invoke();
            this.initialized = true;
            this.initializer = null;
        }
        return (T) this.value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return this.initialized;
    }
}
