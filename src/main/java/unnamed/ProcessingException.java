/*
 * Exception type extending ParseExceptionBase, with message-only, message-and-cause and cause-only
 * constructors that each pass straight to the superclass.
 */
package unnamed;

public final class ProcessingException extends ParseExceptionBase {
    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }

    public ProcessingException(Throwable cause) {
        super(cause);
    }
}
