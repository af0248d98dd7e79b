package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DispatchCallback name: only the members called. */
public class DescriptorBuilder {

    public static SerialDescriptor buildDescriptor(String a0, Object a1, SerialDescriptor[] a2) {
        throw new UnsupportedOperationException();
    }

    public static void addElement(DescriptorBuilder a0, String a1, DeferredDescriptor a2) {
    }
}
