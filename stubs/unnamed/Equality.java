package unnamed;

import android.graphics.Typeface;
/** Plain stand-in for a type that only library/SDK roles of GlyphAtlas name: only the members called. */
public class Equality {

    public static Object areEqual(Typeface a0, Typeface a1) {
        throw new UnsupportedOperationException();
    }

    public static void areEqual(String a0, String a1) {
    }
}
