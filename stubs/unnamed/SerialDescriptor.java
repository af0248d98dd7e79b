package unnamed;

/** Plain stand-in for a type that only library/SDK roles of StringSerializer name: only the members called. */
public class SerialDescriptor extends ElementDescriptor {

    public String getSerialName() {
        throw new UnsupportedOperationException();
    }

    public int getElementsCount() {
        throw new UnsupportedOperationException();
    }

    public Object getElementAnnotations(int a0) {
        throw new UnsupportedOperationException();
    }

    public Object getKind() {
        throw new UnsupportedOperationException();
    }

    public Object getElementName(int a0) {
        throw new UnsupportedOperationException();
    }
}
