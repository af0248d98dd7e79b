package unnamed;

import java.util.ArrayList;
/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public class CollectionSizes {

    public static int sizeOrDefault(Iterable a0, int a1) {
        throw new UnsupportedOperationException();
    }

    public static int sizeOrDefault(ArrayList a0, int a1) {
        throw new UnsupportedOperationException();
    }
}
