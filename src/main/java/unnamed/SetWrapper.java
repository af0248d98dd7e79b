package unnamed;

import java.util.HashSet;

/**
 * Wraps a {@link HashSet} and compares instances by the contents of that set.
 */
public final class SetWrapper {

    /**
     * Mutable. Changing it changes equals and hashCode, so do not change it while the wrapper sits
     * in a hash-based collection.
     */
    public final HashSet items;

    public SetWrapper() {
        items = new HashSet<>();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SetWrapper.class != obj.getClass()) {
            return false;
        }
        SetWrapper other = (SetWrapper) obj;
        return this.items.equals(other.items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }
}
