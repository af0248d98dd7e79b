package unnamed;

/** Plain stand-in for a type that only library/SDK roles of StringSerializer name: only the members called. */
public class PrimitiveDescriptor extends SerialDescriptor {

    public PrimitiveDescriptor(String a0, Object a1) {
    }
}
