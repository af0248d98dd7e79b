package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ObjectHolder name: only the members called. */
public class ArrayByteData extends ByteData {

    public byte[] bytes;

    public int offset() {
        throw new UnsupportedOperationException();
    }

    public int size() {
        throw new UnsupportedOperationException();
    }
}
