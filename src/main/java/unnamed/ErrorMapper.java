package unnamed;

/**
 * The app's small enums are kept as ints counted from 1 (format codes, units); these give their
 * 0-based ordinal back.
 */
public final class ErrorMapper {
    private ErrorMapper() {
    }

    public static int ordinalOf(int code) {
        return code - 1;
    }

    public static int resolveUnit(int code) {
        return code - 1;
    }

    /** The codes of an enum of the given size, in order: 1, 2, … */
    public static int[] values(int size) {
        int[] codes = new int[size];
        for (int i = 0; i < size; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    /** Moves from toward sample by the fraction factor (a low-pass step); the last argument repeats from. */
    public static float smooth(float sample, float from, float factor, float unused) {
        return from + (sample - from) * factor;
    }
}
