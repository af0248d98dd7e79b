/*
 * JSON adapter for java.util.Currency that reads a string code through Currency.getInstance and
 * writes the currency's code back as a string value.
 */
package unnamed;

import java.io.IOException;
import java.util.Currency;

public class CurrencyTypeAdapter extends TypeAdapterBase {
    @Override // unnamed.TypeAdapterBase
    public final Object read(JsonSource reader) {
        String value = reader.nextString();
        try {
            return Currency.getInstance(value);
        } catch (IllegalArgumentException e) {
            throw new JsonFormatException(StringUtils2.builderOf("Failed parsing '", value, "' as Currency; at path ") + reader.getPath(true), e);
        }
    }

    @Override // unnamed.TypeAdapterBase
    public final void write(JsonSink writer, Object obj) throws IOException {
        writer.value(((Currency) obj).getCurrencyCode());
    }
}
