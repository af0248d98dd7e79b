/*
 * Creates transport backends on demand by name and caches them. getBackend looks up a factory for
 * the name, builds a BackendSetup from the stored context and the two dispatchers held in config,
 * and stores the created backend so later calls return the same instance.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry
{
    /**
     * Cache from backend name to created backend; only names whose factory was found are stored.
     */
    public final HashMap backends;
    public final AdCallback factories;
    public final CompassDesignsBinding config;
    
    public BackendRegistry(final Context context, final CompassDesignsBinding config) {
        final AdCallback factories = new AdCallback(26, context);
        this.backends = new HashMap();
        this.factories = factories;
        this.config = config;
    }
    
    public final TransportBackend getBackend(final String s) {
        // Locking the whole lookup keeps two threads from creating two backends for the same name.
        synchronized (this) {
            if (!this.backends.containsKey(s)) {
                final CctBackendFactory factory = this.factories.findBackendFactory(s);
                // An unknown name caches nothing, so each later call searches the factories again
                // and returns null again.
                if (factory == null) {
                    return null;
                }
                final CompassDesignsBinding config = this.config;
                final BackendSetup setup = new BackendSetup((Context)config.context, (Dispatcher)config.primaryDispatcher, (Dispatcher)config.secondaryDispatcher, s);
                this.backends.put(s, factory.create(setup));
            }
            return (TransportBackend)this.backends.get(s);
        }
    }
}
