package unnamed;

import java.util.ArrayList;
/** Plain stand-in for a type that only library/SDK roles of ValueMapper name: only the members called. */
public class ListUtils {

    public static Object build(IntList a0) {
        throw new UnsupportedOperationException();
    }

    public static Object last(ArrayList a0) {
        throw new UnsupportedOperationException();
    }

    /** A read-only copy of the list (the native ad request's formats). */
    public static java.util.List copyOf(java.util.List a0) {
        return java.util.Collections.unmodifiableList(new ArrayList(a0));
    }

    public static java.util.List singleItemList(Object a0) {
        return java.util.Collections.singletonList(a0);
    }
}
