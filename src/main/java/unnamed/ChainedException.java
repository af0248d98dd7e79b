/*
 * A checked exception that only wraps the given throwable as cause.
 */
package unnamed;

public class ChainedException extends Exception {
    public ChainedException(Throwable cause) {
        super(cause);
    }
}
