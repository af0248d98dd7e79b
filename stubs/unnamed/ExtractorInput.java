package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ObjectHolder name: only the members called. */
public class ExtractorInput {

    public ExtractorInput(byte[] a0) {
    }

    public int bytesLeft() {
        throw new UnsupportedOperationException();
    }

    public int readUnsignedByte() {
        throw new UnsupportedOperationException();
    }

    public int position;

    public void skipBytes(int a0) {
    }

    public void setPosition(int a0) {
    }

    public String readString(int a0, Object a1) {
        throw new UnsupportedOperationException();
    }
}
