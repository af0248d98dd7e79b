/*
 * Wraps a byte and treats it as 0 to 255 for ordering and printing, while equality and hashing use
 * the raw signed byte.
 */
package unnamed;

public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte b) {
        this.value = b;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        byte other = ((UnsignedByte) obj).value;
        // Masking with 255 makes (byte) -1 compare as 255, which is above (byte) 1, instead of
        // below it.
        return MediaUtils.compareInts(this.value & 255, other & 255);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedByte) && this.value == ((UnsignedByte) obj).value;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // The masked value prints as, for example, 200 instead of -56.
        return String.valueOf(this.value & 255);
    }
}
