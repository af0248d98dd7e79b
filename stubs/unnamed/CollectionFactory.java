package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public class CollectionFactory {

    public static CollectionFactory create() {
        throw new UnsupportedOperationException();
    }

    public void add(Object a0) {
    }
}
