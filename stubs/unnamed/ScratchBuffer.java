package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public class ScratchBuffer {

    public void reset(int a0) {
    }

    public byte[] data;

    public void setPosition(int a0) {
    }

    public long readUnsignedInt() {
        throw new UnsupportedOperationException();
    }
}
