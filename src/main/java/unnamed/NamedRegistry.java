/*
 * Registry of named elements for one labelled owner. Each name is kept once, with its descriptor,
 * a default empty list and a false flag stored at the same index in four parallel lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class NamedRegistry {
    public final String label;
    public List attributes;
    public final ArrayList keys = new ArrayList();
    public final HashSet keySet;
    public final ArrayList handlers;
    public final ArrayList defaults;
    public final ArrayList flags;

    public NamedRegistry(String str) {
        this.label = str;
        this.attributes = EmptyList.a;
        this.keySet = new HashSet();
        this.handlers = new ArrayList();
        this.defaults = new ArrayList();
        this.flags = new ArrayList();
    }

    /**
     * keySet rejects a duplicate name before any list changes, so a repeat throws and leaves all
     * lists as they were; e.g. registering "id" then "name" puts "name" at index 1 in every list.
     */
    public static final void register(NamedRegistry namedRegistry, String str, SerialDescriptor serialDescriptor) {
        if (namedRegistry.keySet.add(str)) {
            namedRegistry.keys.add(str);
            namedRegistry.handlers.add(serialDescriptor);
            namedRegistry.defaults.add(EmptyList.a);
            namedRegistry.flags.add(Boolean.FALSE);
            return;
        }
        throw new IllegalArgumentException(("Element with name '" + str + "' is already registered in " + namedRegistry.label).toString());
    }
}
