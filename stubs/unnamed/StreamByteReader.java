package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public class StreamByteReader {

    public java.nio.ByteBuffer buffer;

    public StreamByteReader(java.io.InputStream a0, Object a1) {
    }
}
