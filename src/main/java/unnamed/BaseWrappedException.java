/*
 * A checked exception that wraps another exception as its cause and carries one int.
 */
package unnamed;

public class BaseWrappedException extends Exception {
    public final int argument;

    public BaseWrappedException(Exception exception, int argument) {
        super(exception);
        this.argument = argument;
    }
}
