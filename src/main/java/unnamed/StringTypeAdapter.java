/*
 * Reads and writes JSON string values; on read it also accepts null and boolean tokens.
 */
package unnamed;

import java.io.IOException;

public class StringTypeAdapter extends TypeAdapterBase {

    @Override
    public final Object read(JsonInput reader) {
        int peek = reader.peekType();
        // 9 is a null token, 8 a boolean token.
        if (peek == 9) {
            reader.nextNull();
            return null;
        } else if (peek == 8) {
            // A boolean token becomes the text "true" or "false" rather than failing the read.
            return Boolean.toString(reader.nextBoolean());
        }
        return reader.nextString();
    }

    @Override
    public final void write(JsonOutput writer, Object value) throws IOException {
        // The value is cast to String, so any other type throws ClassCastException.
        writer.value((String) value);
    }
}
