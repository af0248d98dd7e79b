/*
 * Process-wide registry of primitive constructors and descriptors, published copy-on-write through
 * an AtomicReference. Each mutation holds the monitor, copies the current RegistryState into a new
 * RegistryBuilder, changes the copy and swaps in a RegistryState built from it, so a reader
 * calling state.get() never sees a half-done change.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class PrimitiveRegistry
{
    public static final PrimitiveRegistry instance;
    public final AtomicReference state;
    
    static {
        // Created once when the class loads; every caller uses this one instance.
        instance = new PrimitiveRegistry();
    }
    
    public PrimitiveRegistry() {
        final RegistryBuilder builder = new RegistryBuilder();
        // Starts with both maps empty.
        builder.primitiveConstructors = new HashMap();
        builder.descriptors = new HashMap();
        this.state = new AtomicReference(new RegistryState(builder));
    }
    
    /**
     * Synchronized so that two concurrent writers cannot both copy the same state and lose one of
     * the two changes.
     */
    public final synchronized void addDescriptor(final PrimitiveDescriptor descriptor) {
        final RegistryState current = (RegistryState)this.state.get();
        final RegistryBuilder builder = new RegistryBuilder(current);
        builder.addDescriptor(descriptor);
        this.state.set(new RegistryState(builder));
    }
    
    public final synchronized void registerPrimitive(final PrimitiveCreator creator) {
        final RegistryState current = ((AtomicReference<RegistryState>)this.state).get();
        final RegistryBuilder builder = new RegistryBuilder(current);
        final HashMap map = builder.primitiveConstructors;
        // A null creator is reported, yet a new state built from the unchanged copy is still set
        // afterwards.
        if (creator == null) {
            Diagnostics.reportNull("primitive constructor must be non-null");
        }
        else {
            // Constructors are keyed by the pair of key type and primitive type.
            final PrimitiveKey key = new PrimitiveKey(creator.keyType, creator.primitiveType);
            if (!map.containsKey(key)) {
                map.put(key, creator);
            }
            else {
                final PrimitiveCreator existing = (PrimitiveCreator)map.get(key);
                // Registering the very same object again is accepted; any other object for an
                // existing key is reported, even when equals returns true, and the entry already
                // stored is kept.
                if (!existing.equals(creator) || creator != existing) {
                    Logger3.reportDuplicate(key, "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ");
                }
            }
        }
        ((AtomicReference<RegistryState>)this.state).set(new RegistryState(builder));
    }
}
