/*
 * Decodes a collection through a mutable builder: deserialize delegates to decodeElements, which
 * opens a structure, hands each decoded index to the subclass's readElement, closes the structure
 * and turns the builder into the result with toResult.
 */
package unnamed;

import java.util.Iterator;

public abstract class CollectionSerializer implements Serializer {
    @Override
    public Object deserialize(Decoder decoder) {
        return decodeElements(decoder);
    }

    public final Object decodeElements(Decoder input) {
        Object builder = createBuilder();
        // Decoded indices are offset by the builder's starting size; a builder that already holds
        // 2 entries receives decoder index 0 at slot 2.
        int startIndex = builderSize(builder);
        CompositeDecoder dec = input.beginStructure(getDescriptor());

        int index;
        // A return of -1 from decodeElementIndex ends the loop, so endStructure runs only after
        // every element has been read.
        while ((index = dec.decodeElementIndex(getDescriptor())) != -1) {
            readElement(dec, startIndex + index, builder);
        }

        dec.endStructure(getDescriptor());
        return toResult(builder);
    }

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

    public abstract Object createBuilder();

    public abstract Iterator collectionIterator(Object collection);

    public abstract int builderSize(Object builder);

    public abstract int collectionSize(Object collection);

    public abstract Object toResult(Object builder);

    public abstract Object toBuilder(Object collection);
}
