/*
 * Abstract DurationProvider whose subclasses decide whether a given long value is accepted.
 */
package unnamed;

public abstract class ExpiryCheck implements DurationProvider {

    public abstract boolean accept(long value);
}
