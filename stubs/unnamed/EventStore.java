package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ObjectHolder name: only the members called. */
public class EventStore {

    public ByteData getRawBytes() {
        throw new UnsupportedOperationException();
    }

    public ByteData getImageBytes() {
        throw new UnsupportedOperationException();
    }

    public ByteData getSecondImageBytes() {
        throw new UnsupportedOperationException();
    }
}
