/*
 * Converts JSON tokens to Long values and back, with null mapping to null in both directions.
 */
package unnamed;

import java.io.IOException;

public class LongTypeAdapter extends TypeAdapterBase {
    @Override
    public final Object read(JsonTokenReader reader) {
        // token 9 is a null value
        if (reader.peekToken() == 9) {
            reader.skipNull();
            return null;
        }
        try {
            return Long.valueOf(reader.readLong());
        } catch (NumberFormatException e) {
            // A number that does not parse as a long surfaces as JsonValueException.
            throw new JsonValueException(e);
        }
    }

    @Override
    public final void write(JsonTokenWriter writer, Object value) throws IOException {
        // Any Number is accepted and narrowed by longValue, so 2.7 is written as 2.
        Number number = (Number) value;
        if (number == null) {
            writer.writeNull();
        } else {
            writer.writeLong(number.longValue());
        }
    }
}
