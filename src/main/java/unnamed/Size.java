package unnamed;

public final class Size {

    /** A placeholder size representing an unset value. */
    public static final Size UNSET = new Size(/* width= */ -1, /* height= */ -1);

    static {
        new Size(/* width= */ 0, /* height= */ 0);
    }

    /** The width. */
    public final int width;
    /** The height. */
    public final int height;

    /**
     * Constructs an instance.
     *
     * @param width The width, or -1 if unset.
     * @param height The height, or -1 if unset.
     */
    public Size(int width, int height) {
        // Each dimension must be non-negative or exactly -1 for unset. Any other negative value is
        // rejected.
        Assertions.checkArgument((width == -1 || width >= 0) && (height == -1 || height >= 0));
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof Size) {
            Size other = (Size) o;
            return width == other.width && height == other.height;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = width;
        // Rotates width by 16 bits before XOR-ing in height, so swapped dimensions usually hash
        // apart. Example: width 1 and height 2 give 0x10002.
        result = (result << (Integer.SIZE / 2)) | (result >>> (Integer.SIZE / 2));
        result ^= height;
        return result;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
