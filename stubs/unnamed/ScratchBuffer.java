package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public class ScratchBuffer {

    public void reset(int a0) {
    }

    public Object data;

    public void setPosition(int a0) {
    }

    public Object readUnsignedInt() {
        throw new UnsupportedOperationException();
    }
}
