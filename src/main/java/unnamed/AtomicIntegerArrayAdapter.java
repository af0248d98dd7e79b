/*
 * Converts between a JSON array of integers and an AtomicIntegerArray. On read, values are first
 * collected into a temporary list, because the array's length must be known before it can be
 * created. On write, each element is emitted back as a JSON number.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerArray;

public class AtomicIntegerArrayAdapter extends TypeAdapterBase {
    @Override
    public final Object read(JsonReader reader) throws JsonParseException {
        ArrayList arrayList = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            try {
                // A NumberFormatException from nextInt is rethrown as JsonSyntaxException, so
                // callers see the parser's own error type for a bad element.
                arrayList.add(Integer.valueOf(reader.nextInt()));
            } catch (NumberFormatException e) {throw new JsonSyntaxException(e);}
        }
        reader.endArray();
        int size = arrayList.size();
        AtomicIntegerArray atomicIntegerArray = new AtomicIntegerArray(size);
        for (int i = 0; i < size; i++) {atomicIntegerArray.set(i, ((Integer) arrayList.get(i)).intValue());}
        return atomicIntegerArray;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        AtomicIntegerArray atomicIntegerArray = (AtomicIntegerArray) obj;
        writer.beginArray();
        int length = atomicIntegerArray.length();
        // The cast widens each int to long with no loss; an empty array is written as [].
        for (int i = 0; i < length; i++) {writer.value((long) atomicIntegerArray.get(i));}
        writer.endArray();
    }
}
