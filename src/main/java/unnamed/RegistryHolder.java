/*
 * Lazily resolves one process-wide registry. The first caller calls the static getEmptyRegistry
 * method on the class supplied by ExtensionRegistryLoader. A missing class, a failed call or a
 * null result falls back to emptyInstance. Double-checked locking on the volatile instance field
 * lets later callers skip the lock.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class RegistryHolder
{
    public static volatile RegistryHolder instance;
    public static final RegistryHolder emptyInstance;

    public static RegistryHolder getInstance()
    {
        RegistryHolder result = RegistryHolder.instance;
        if (result == null) {
            RegistryHolder valid;
            synchronized (RegistryHolder.class) {
                valid = RegistryHolder.instance;
                if (valid == null) {
                    Class extensionRegistryClass = ExtensionRegistryLoader.EXTENSION_REGISTRY_CLASS;
                    valid = null;
                    if (extensionRegistryClass != null) {
                        try {
                            // A result of the wrong type raises ClassCastException, which is
                            // caught like any other failure.
                            valid = (RegistryHolder) extensionRegistryClass.getDeclaredMethod("getEmptyRegistry", (Class[]) null).invoke(null, (Object[]) null);
                        }
                        catch (Exception exception) {
                            // falls back to the empty registry below
                        }
                    }
                    if (valid == null) {
                        valid = emptyInstance;
                    }
                    // Written only after the final choice, so lock-free readers of the volatile
                    // field see either null or the finished value.
                    RegistryHolder.instance = valid;
                }
            }
            return valid;
        }
        return (result);
    }

    static {
        RegistryHolder registryHolder = new RegistryHolder();
        Map map = Collections.EMPTY_MAP;
        emptyInstance = registryHolder;
    }
}
