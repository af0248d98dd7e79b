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
}
