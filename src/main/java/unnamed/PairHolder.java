/*
 * Holds a non-null pair. The constructor takes the second value before the first, and a null for
 * either one throws NullPointerException.
 */
package unnamed;

/** Holds a pair. */
public final class PairHolder {

    public final FirstValue first;
    public final SecondValue second;

    public PairHolder(SecondValue second, FirstValue first) {
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;
    }
}
