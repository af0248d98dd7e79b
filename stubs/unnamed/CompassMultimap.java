package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public class CompassMultimap {

    public static CompassMultimap create() {
        throw new UnsupportedOperationException();
    }

    public Object get(Object a0) {
        throw new UnsupportedOperationException();
    }

    public void put(Object a0, CollectionFactory a1) {
    }
}
