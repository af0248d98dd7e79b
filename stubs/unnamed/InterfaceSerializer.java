package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ValueMapper name: only the members called. */
public class InterfaceSerializer implements Serializer {

    public InterfaceSerializer(ReflectType a0) {
    }

    @Override
    public Object deserialize(DecoderInput decoder) {
        throw new UnsupportedOperationException();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void serialize(EncoderOutput encoder, Object value) {
        throw new UnsupportedOperationException();
    }
}
