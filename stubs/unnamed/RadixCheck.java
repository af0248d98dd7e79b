package unnamed;

/** Plain stand-in for Kotlin's `checkRadix`: a radix outside 2..36 throws. */
public class RadixCheck {

    public static void checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
    }
}
