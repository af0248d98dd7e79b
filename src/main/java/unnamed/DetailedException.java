/*
 * Checked exception that carries a request state with its message and renders the super text, the
 * state and any cause in toString.
 */
package unnamed;

public class DetailedException extends Exception
{
    public final RequestState errorCode;

    @Override
    public final String toString()
    {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(super.toString());
        stringBuilder.append(this.errorCode.toString());
        // The three parts are joined with no separator, and a null cause adds nothing.
        String string2 = this.getCause() == null ? "" : this.getCause().toString();
        stringBuilder.append(string2);
        return stringBuilder.toString();
    }

    public DetailedException(RequestState errorCode, String message)
    {
        super(message, (Throwable)null);
        this.errorCode = errorCode;
    }
}
