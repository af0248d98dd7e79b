package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DispatchCallback name: only the members called. */
public class SerialElements {

    public String[] elementNames;

    public SerialDescriptor[] elementDescriptors;
}
