/*
 * Writes the elements of a serialized structure one at a time, each call naming the structure's
 * descriptor and the element's index, with typed calls for primitives and strings and
 * serializer-driven calls for nested values.
 */
package unnamed;

public interface FieldWriter {
    void finish(SerialDescriptor descriptor);

    EncoderOutput beginMessage(PrimitiveElementDescriptor descriptor, int index);

    void writeBoolean(SerialDescriptor descriptor, int index, boolean value);

    void writeByte(PrimitiveElementDescriptor descriptor, int index, byte value);

    void writeChar(PrimitiveElementDescriptor descriptor, int index, char value);

    void writeShort(PrimitiveElementDescriptor descriptor, int index, short value);

    /**
     * Unlike the other writers, the two ints come first and the descriptor last.
     */
    void writeInt(int i, int i2, SerialDescriptor serialDescriptor);

    void writeLong(SerialDescriptor descriptor, int index, long value);

    void writeFloat(SerialDescriptor descriptor, int index, float value);

    void writeDouble(SerialDescriptor descriptor, int index, double value);

    void writeString(SerialDescriptor descriptor, int index, String value);

    /**
     * Nested values are written by handing the serializer together with the value.
     */
    void writeMessage(SerialDescriptor descriptor, int index, Serializer serializer, Object value);

    void writeField(SerialDescriptor descriptor, int index, Serializer serializer, Object value);

    /**
     * Answers a yes-or-no question about the structure described by the given descriptor.
     */
    boolean hasRemaining(SerialDescriptor serialDescriptor);
}
