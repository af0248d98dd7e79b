/*
 * Supplies one lazily resolved, process-wide registry. The first call to getGlobalInstance
 * reflectively invokes a static getEmptyRegistry on the class in RegistryLoader.registryClass. If
 * that class is absent, or the call throws or returns null, it falls back to the shared empty
 * instance. The result is cached in the volatile globalInstance, so later calls return it without
 * taking the lock.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryHolder {
    public static final ExtensionRegistryHolder emptyInstance;
    public static volatile ExtensionRegistryHolder globalInstance;

    static {
        ExtensionRegistryHolder instance = new ExtensionRegistryHolder();
        Map map = Collections.EMPTY_MAP;
        emptyInstance = instance;
    }

    public static ExtensionRegistryHolder getGlobalInstance() {
        ExtensionRegistryHolder registry;
        ExtensionRegistryHolder current = globalInstance;
        if (current != null) {
            return current;
        }
        // Double-checked locking: the field is read again under the class lock, so racing first
        // callers end up storing and returning one instance.
        synchronized (ExtensionRegistryHolder.class) {
            registry = globalInstance;
            if (registry == null) {
                Class cls = RegistryLoader.registryClass;
                current = null;
                if (cls != null) {
                    // Falls back to the empty instance when the reflective lookup fails.
                    try {
                        current = (ExtensionRegistryHolder) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                    } catch (Exception unused) {
                    }
                }
                if (current == null) {
                    current = emptyInstance;
                }
                globalInstance = current;
                registry = current;
            }
        }
        return registry;
    }
}
