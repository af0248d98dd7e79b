package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
/** Plain stand-in for Kotlin's `lazy { }` (synchronized): the initializer runs on the first getValue(). */
public class LazyValue implements Lazy<Object> {
    private Function0<?> initializer;
    private Object value;
    private boolean initialized;

    public LazyValue(Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        if (!this.initialized) {
            this.value = this.initializer.invoke();
            this.initialized = true;
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return this.initialized;
    }
}
