package unnamed;

import java.util.ArrayList;
/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public class CollectionOps {

    public static ArrayList concat(Iterable a0, Iterable a1) {
        throw new UnsupportedOperationException();
    }

    public static java.util.Set toSet(ArrayList a0) {
        throw new UnsupportedOperationException();
    }
}
