package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DispatchCallback name: only the members called. */
public class SerialDescriptorImpl {

    public String[] elementNames;

    public SerialDescriptorImpl() {
    }

    public SerialDescriptorImpl(String serialName, int elementsCount) {
    }

    public SerialDescriptor getElementDescriptor(int a0) {
        throw new UnsupportedOperationException();
    }

    public Object addElement(String a0, boolean a1) {
        throw new UnsupportedOperationException();
    }
}
