/*
 * Holds a byte array together with an int length, both fixed at construction.
 */
package unnamed;

public final class ByteResult {
    public final byte[] data;
    public final int length;

    public ByteResult(byte[] data, int length) {
        this.data = data;
        this.length = length;
    }
}
