/*
 * Immutable pair of non-negative byte offsets compared by value; two ranges are equal only when
 * both have exactly this class and equal start and end.
 */
package unnamed;

public final class ByteRange {
    public static final ByteRange ZERO;
    public final long startByte;
    public final long endByte;

    static {
        ByteRange zero = new ByteRange(0L, 0L);
        new ByteRange(Long.MAX_VALUE, Long.MAX_VALUE);
        new ByteRange(Long.MAX_VALUE, 0L);
        new ByteRange(0L, Long.MAX_VALUE);
        ZERO = zero;
    }

    public ByteRange(long startByte, long endByte) {
        // Only negative values are rejected; start may exceed end, as the (MAX_VALUE, 0) instance
        // built above shows.
        Assertions.checkArgument(startByte >= 0L);
        Assertions.checkArgument(endByte >= 0L);
        this.startByte = startByte;
        this.endByte = endByte;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            boolean result;
            if (obj != null && ByteRange.class == obj.getClass()) {
                ByteRange other = (ByteRange)obj;
                if (this.startByte == other.startByte && this.endByte == other.endByte) {
                    result = true;
                    return result;
                }
            }

            result = false;
            return result;
        }
    }

    @Override
    public int hashCode() {
        // Each long is cut to its low 32 bits before mixing, e.g. start 5 and end 7 give 5*31+7 =
        // 162, so ranges that differ only above bit 31 share a hash.
        return (int)this.startByte * 31 + (int)this.endByte;
    }
}
