package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DelegatingWrapper name: only the members called. */
public class InsetsData {

    public int getLeft() {
        throw new UnsupportedOperationException();
    }

    public int getTop() {
        throw new UnsupportedOperationException();
    }

    public int getRight() {
        throw new UnsupportedOperationException();
    }
}
