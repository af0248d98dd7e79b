/*
 * Views a slice of a shared byte array, starting at offset and running for length bytes, through
 * the ArrayByteString interface. byteAt checks the index against the slice and reports which bound
 * failed. unsafeByteAt skips that check, and copyToArray copies from the start of the slice.
 */
package unnamed;

public final class BoundedByteString extends ArrayByteString {
    public final int offset;
    public final int length;

    public BoundedByteString(int offset, int length, byte[] bytes) {
        super(bytes);
        // The end passed is offset + length. For example, offset 4 and length 10 on a 12-byte
        // array give an end of 14, which is past 12.
        ByteStrings.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        int i2 = this.length;
        // Negative when the index is below zero or not below the length.
        if (((i2 - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(PathUtils.concat(index, "Index < 0: "));
            }
            // For example, with length 5 and index 5, 5 - 6 = -1, so the check is negative and
            // this message is thrown.
            throw new ArrayIndexOutOfBoundsException(MessageFormatter.join(index, i2, "Index > length: ", ", "));
        }
        return this.bytes[this.offset + index];
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final byte unsafeByteAt(int index) {
        // No bounds check here; callers must keep index within 0 to size() - 1.
        return this.bytes[this.offset + index];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final void copyToArray(int count, byte[] target) {
        // Copies count bytes from the slice start into target at position 0; count is not checked
        // against length here.
        System.arraycopy(this.bytes, this.offset, target, 0, count);
    }
}
