package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MediaUtils name: only the members called. */
public class ElementDescriptor {

    public int indexOf(String a0) {
        throw new UnsupportedOperationException();
    }

    public String getName() {
        throw new UnsupportedOperationException();
    }

    public Object getKind() {
        throw new UnsupportedOperationException();
    }
}
