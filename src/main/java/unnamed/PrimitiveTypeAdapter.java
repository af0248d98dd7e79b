/*
 * Converts between JSON tokens and PrimitiveValue. read peeks the token kind and either consumes
 * it with nextNull and returns null, or wraps the next string. write casts the value and hands it
 * to writePrimitive.
 */
package unnamed;

import java.io.IOException;

public class PrimitiveTypeAdapter extends TypeAdapterBase {

    @Override
    public final Object read(JsonTokenReader jsonReader) {
        int mode = jsonReader.peekToken();
        PrimitiveValue primitive = null;
        // token 9 is consumed and read as no value
        if (mode == 9) {
            jsonReader.nextNull();
        } else {
            String str = jsonReader.nextString();
            primitive = new PrimitiveValue(str);
        }
        return primitive;
    }

    @Override
    public final void write(JsonTokenWriter jsonWriter, Object obj) throws IOException {
        // A value that is not a PrimitiveValue throws ClassCastException here, while null passes
        // the cast unchanged.
        PrimitiveValue primitive = (PrimitiveValue) obj;
        jsonWriter.writePrimitive(primitive);
    }
}
