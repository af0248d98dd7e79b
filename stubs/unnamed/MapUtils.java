package unnamed;

import android.graphics.Bitmap;
import java.util.Map;
/** Plain stand-in for a type that only library/SDK roles of DispatchCallback name: only the members called. */
public class MapUtils {

    public static Map toImmutableMap(Map a0) {
        return java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap(a0));
    }

    public static Object getValue(String a0, Map a1) {
        throw new UnsupportedOperationException();
    }
}
