/*
 * A singleton serializer for Kotlin String values with a STRING primitive descriptor. Decoding
 * reads a string, and encoding casts the value and rejects null before it writes.
 */
package unnamed;

public final class StringSerializer implements Serializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.String", PrimitiveKind.STRING);

    @Override
    public Object deserialize(DecoderInput decoder) {
        return decoder.decodeString();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(EncoderOutput encoder, Object value) {
        String text = (String) value;
        text.getClass();
        encoder.encodeString(text);
    }
}
