/*
 * A checked exception built from a message, a cause, or both; callers must catch or declare it.
 */
package unnamed;

public class ParseExceptionBase extends Exception {
    public ParseExceptionBase(String message) {
        super(message);
    }

    public ParseExceptionBase(String message, Throwable cause) {
        super(message, cause);
    }

    public ParseExceptionBase(Throwable cause) {
        super(cause);
    }
}
