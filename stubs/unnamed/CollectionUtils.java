package unnamed;

import java.util.List;
/** Plain stand-in for a type that only library/SDK roles of DispatchCallback name: only the members called. */
public class CollectionUtils {

    public static List listOf(String[] a0) {
        throw new UnsupportedOperationException();
    }

    /** kotlin's mapOf: each pair's first to its second, in order. */
    public static Object toMap(ValuePair[] a0) {
        java.util.Map<Object, Object> map = new java.util.LinkedHashMap<>();
        for (ValuePair pair : a0) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static Object first(Object a0) {
        throw new UnsupportedOperationException();
    }

    /** kotlin's collectionSizeOrDefault: a collection's size, else the default. */
    public static int sizeOrDefault(Iterable<?> a0, int a1) {
        return a0 instanceof java.util.Collection ? ((java.util.Collection<?>) a0).size() : a1;
    }
}
