package unnamed;

/** Plain stand-in for a type that only library/SDK roles of BitmapTextRenderer name: only the members called. */
public class MathUtil {

    public static void throwOnFailure(Object a0) {
    }
}
