/*
 * A ParseExceptionBase subclass with message and message-plus-cause constructors that pass
 * straight to the superclass.
 */
package unnamed;

public final class ContentParseException extends ParseExceptionBase {
    public ContentParseException(String str) {
        super(str);
    }

    public ContentParseException(String str, Throwable th) {
        super(str, th);
    }
}
