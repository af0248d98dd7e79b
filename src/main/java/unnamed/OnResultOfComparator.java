/*
 * Orders objects by applying keyFunction to each and comparing the two keys with the wrapped
 * ordering; equals, hashCode and toString all use both fields.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class OnResultOfComparator extends BaseOrdering implements Serializable {
    public final Transform keyFunction;
    public final BaseOrdering comparator;

    public OnResultOfComparator(Transform keyFunction, BaseOrdering comparator) {
        super(0);
        this.keyFunction = keyFunction;
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        Transform function = this.keyFunction;
        // keyFunction runs once per argument on every comparison; with a length function and an
        // ascending integer ordering, comparing "ab" with "c" compares 2 with 1 and returns a
        // positive value.
        return this.comparator.compare(function.apply(left), function.apply(right));
    }

    @Override // java.util.Comparator
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OnResultOfComparator)) {
            return false;
        }
        OnResultOfComparator onResultOfComparator = (OnResultOfComparator) obj;
        return this.keyFunction.equals(onResultOfComparator.keyFunction) && this.comparator.equals(onResultOfComparator.comparator);
    }

    public final int hashCode() {
        // Hashes the same two fields that equals checks, so equal instances share a hash code.
        return Arrays.hashCode(new Object[]{this.keyFunction, this.comparator});
    }

    public final String toString() {
        return this.comparator + ".onResultOf(" + this.keyFunction + ")";
    }
}
