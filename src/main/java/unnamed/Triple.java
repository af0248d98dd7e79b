/*
 * Immutable holder of three values with value equality, where any component may be null. equals
 * compares all three with a null-safe check, and hashCode combines the same three values. toString
 * prints them in parentheses, separated by commas.
 */
package unnamed;

import java.io.Serializable;

public final class Triple<A, B, C> implements Serializable {
    public final A first;
    public final B second;
    public final C third;

    public Triple(A a, B b, C c) {
        this.first = a;
        this.second = b;
        this.third = c;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Triple)) {
            return false;
        }
        Triple triple = (Triple) other;
        return MediaUtils.equalsNullSafe(this.first, triple.first) && MediaUtils.equalsNullSafe(this.second, triple.second) && MediaUtils.equalsNullSafe(this.third, triple.third);
    }

    public final String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ')';
    }

    public final int hashCode() {
        A a = this.first;
        int i = 0;
        // The hash is (h1 * 31 + h2) * 31 + h3, with null counted as 0. Example: components
        // hashing to 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        int hashCode = (a == null ? 0 : a.hashCode()) * 31;
        B b = this.second;
        int hashCode2 = (hashCode + (b == null ? 0 : b.hashCode())) * 31;
        C c = this.third;
        if (c != null) {
            i = c.hashCode();
        }
        return hashCode2 + i;
    }
}
