package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public class VarintDecoder {

    public long readUnsignedVarint(PeekableStreamInput a0, boolean a1, boolean a2, int a3) {
        throw new UnsupportedOperationException();
    }

    public int length;
}
