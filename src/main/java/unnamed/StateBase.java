/*
 * An abstract base whose only state is one mutable int, flags.
 */
package unnamed;

public abstract class StateBase {
    public int flags;
}
