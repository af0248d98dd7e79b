/*
 * Pairs a name with a property map as a value type whose equality and hash cover both parts. Two
 * descriptors with equal names and equal maps are therefore interchangeable as keys.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String str, Map map) {
        this.name = str;
        this.properties = map;
    }

    /**
     * Descriptor with no properties; it equals any other descriptor of the same name whose map is
     * empty.
     */
    public static FieldDescriptor forName(String str) {
        return new FieldDescriptor(str, Collections.EMPTY_MAP);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FieldDescriptor) {
            FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
            // The name must be non-null, since equals and hashCode dereference it directly.
            if (this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode();
        // Standard 31-multiplier mix, e.g. a name hash of 5 and a properties hash of 2 give 5*31+2
        // = 157.
        return this.properties.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FieldDescriptor{name=");
        sb.append(this.name);
        sb.append(", properties=");
        // Only the map's values are printed, not its keys.
        sb.append(this.properties.values());
        sb.append("}");
        return sb.toString();
    }
}
