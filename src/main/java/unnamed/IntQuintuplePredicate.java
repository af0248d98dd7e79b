/*
 * A functional interface that tests five int arguments together and returns one boolean.
 */
package unnamed;

public interface IntQuintuplePredicate {
    public abstract boolean test(
            final int first,
            final int second,
            final int third,
            final int fourth,
            final int fifth
    );
}
