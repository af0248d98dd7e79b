/*
 * Mutable holder for injected providers, a factory and a source; close only closes the
 * EventDatabase that storeProvider supplies, so that provider must be set first.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceBundleHolder implements Closeable {
    public ValueProvider rootProvider;
    public ObjectFactory factory;
    public ValueProvider innerProvider;
    public ObjectSource source;
    public ValueProvider storeProvider;
    public ValueProvider outerProvider;

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        ((EventDatabase) this.storeProvider.get()).close();
    }
}
