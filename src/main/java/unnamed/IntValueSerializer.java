/*
 * Serializes Int values through one shared instance and a primitive descriptor named kotlin.Int.
 */
package unnamed;

public final class IntValueSerializer implements ValueSerializer {

    public static final IntValueSerializer INSTANCE = new
            IntValueSerializer();

    public static final PrimitiveDescriptor intDescriptor
            = new PrimitiveDescriptor("kotlin.Int", PrimitiveKinds.INT);

    @Override
    public final TypeDescriptor getDescriptor() {
        return intDescriptor;
    }

    @Override
    public final void serialize(EncoderOutput serializationData, Object valueObject) {
        // Any Number is accepted and narrowed with intValue, so a Long outside int range keeps
        // only its low 32 bits.
        int value = ((Number)valueObject).intValue();
        serializationData.encodeInt(value);
    }

    @Override
    public final Object deserialize(DecoderInput decoder) {
        // The decoded int is boxed to Integer for the Object return.
        return decoder.decodeInt();
    }
}
