/*
 * The base for collection serializers that use one element serializer. serialize opens a
 * collection with the element count and writes each element with its index. readElement decodes
 * one indexed element and passes it to the subclass's putElement.
 */
package unnamed;

import java.util.Iterator;

public abstract class ElementSerializer extends CollectionSerializer {
    public final Serializer serializer;

    public ElementSerializer(Serializer serializer) {
        this.serializer = serializer;
    }

    @Override
    public void readElement(Decoder decoder, int i, Object obj) {
        putElement(i, obj, decoder.decodeSerializableElement(getDescriptor(), i, this.serializer, null));
    }

    @Override
    public void serialize(EncoderOutput encoder, Object obj) {
        int size = collectionSize(obj);
        SerialDescriptor descriptor = getDescriptor();
        FieldWriter writer = encoder.beginCollection(descriptor, size);
        Iterator it = collectionIterator(obj);
        // The loop calls next exactly size times, so the iterator must yield at least
        // collectionSize elements or it throws NoSuchElementException.
        for (int i = 0; i < size; i++) {
            writer.writeMessage(getDescriptor(), i, this.serializer, it.next());
        }
        writer.finish(descriptor);
    }

    /**
     * Subclasses store the decoded element obj2 at index i in obj.
     */
    public abstract void putElement(int i, Object obj, Object obj2);
}
