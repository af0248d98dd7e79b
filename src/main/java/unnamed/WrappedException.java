/*
 * Exception subtype that passes a cause and an int argument to its superclass.
 */
package unnamed;

public final class WrappedException extends BaseWrappedException
{

    public WrappedException(final Exception exception, final int argument) {
        super(exception, argument);
    }

}
