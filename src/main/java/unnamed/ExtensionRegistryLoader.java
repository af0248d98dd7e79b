/*
 * Looks up the altitude ExtensionRegistry class by name once, at class load;
 * EXTENSION_REGISTRY_CLASS stays null when that class is absent.
 */
package unnamed;

public abstract class ExtensionRegistryLoader {
    public static final Class EXTENSION_REGISTRY_CLASS;

    static {
        Class cls = null;
        try {
            cls = Class.forName("androidx.core.location.altitude.impl.proto.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
        }
        EXTENSION_REGISTRY_CLASS = cls;
    }
}
