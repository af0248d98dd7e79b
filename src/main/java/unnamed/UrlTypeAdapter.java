/*
 * Converts URL values to and from JSON strings; a JSON null and the literal string "null" are both
 * read as a null URL.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class UrlTypeAdapter extends TypeAdapterBase {
    @Override
    public final Object read(final JsonIn in) throws MalformedURLException {
        // Token code 9 is treated as a JSON null and consumed with nextNull.
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        else {
            String str = in.nextString();
            if (str.equals("null")) {
                return null;
            }
            else {
                // A malformed string throws MalformedURLException from the URL constructor.
                return new URL(str);
            }
        }
    }

    @Override
    public final void write(JsonOut jsonOut, Object o) throws IOException {
        URL url = (URL)o;
        // A null URL passes null to value; any other URL is written in its external form.
        jsonOut.value(url == null ? null : url.toExternalForm());
    }
}
