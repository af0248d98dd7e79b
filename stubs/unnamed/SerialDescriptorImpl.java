package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DispatchCallback name: only the members called. */
public class SerialDescriptorImpl {

    public Object elementNames;

    public void getElementDescriptor(int a0) {
    }

    public Object addElement(String a0, boolean a1) {
        throw new UnsupportedOperationException();
    }
}
