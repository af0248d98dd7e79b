package unnamed;

/** Branch of a switch over the coordinate formats, by the format's ordinal. */
public final class ErrorCodeMap {
    public static final int[] mapping = {1, 2, 3, 4};

    private ErrorCodeMap() {
    }
}
