package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DispatchCallback name: only the members called. */
public class DescriptorBuilder {

    public static SerialDescriptor buildDescriptor(String a0, Object a1, SerialDescriptor[] a2) {
        throw new UnsupportedOperationException();
    }

    public static DescriptorImpl buildDescriptor(String a0, Object a1, Descriptor[] a2, Object a3) {
        throw new UnsupportedOperationException();
    }

    public static Object fromElements(DescriptorImpl a0, Object a1) {
        throw new UnsupportedOperationException();
    }

    public static void addElement(DescriptorBuilder a0, String a1, DeferredDescriptor a2) {
    }
}
