/*
 * Adapts an ObjectComparator to the OrderingBase type by delegating compare, hashCode and toString
 * to it.
 */
package unnamed;

import java.io.Serializable;

public final class ComparatorWrapper extends OrderingBase implements Serializable {
    public final ObjectComparator comparator;

    public ComparatorWrapper(ObjectComparator comparator) {
        super(0);
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        return this.comparator.compare(a, b);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two wrappers are equal only when they hold the very same comparator instance, not merely
        // equal ones.
        return (obj instanceof ComparatorWrapper) && this.comparator == ((ComparatorWrapper) obj).comparator;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
