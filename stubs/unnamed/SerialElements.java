package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DispatchCallback name: only the members called. */
public class SerialElements {

    public Object elementNames;

    public Object elementDescriptors;
}
