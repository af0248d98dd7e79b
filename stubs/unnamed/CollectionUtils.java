package unnamed;

import java.util.List;
/** Plain stand-in for a type that only library/SDK roles of DispatchCallback name: only the members called. */
public class CollectionUtils {

    public static List listOf(String[] a0) {
        throw new UnsupportedOperationException();
    }

    public static Object toMap(ValuePair[] a0) {
        throw new UnsupportedOperationException();
    }

    public static void first(Object a0) {
    }
}
