/*
 * Extends ByteValueFactory with a mode field. createValue wraps the given bytes in a new
 * RawByteValue, and every mode yields that same type.
 */
package unnamed;

public final class BytesWrapper extends ByteValueFactory {

    public final int mode;

    public BytesWrapper(byte[] bytes, int mode) {
        super(bytes);
        this.mode = mode;
    }

    @Override
    public final ByteValue createValue(int i, byte[] bytes) {
        // The index argument i is not used by either branch.
        switch (this.mode) {
            case 0:
                return new RawByteValue(bytes);
            default:
                return new RawByteValue(bytes);
        }
    }
}
