package unnamed;

/** Plain stand-in for a type that only library/SDK roles of StringSerializer name: only the members called. */
public interface Serializer {

    Object deserialize(DecoderInput decoder);

    SerialDescriptor getDescriptor();

    void serialize(EncoderOutput encoder, Object value);

}
