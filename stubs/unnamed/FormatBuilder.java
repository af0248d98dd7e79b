package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ObjectHolder name: only the members called. */
public class FormatBuilder {

    public Object sampleMimeType;

    public Object language;

    public Object accessibilityChannel;

    public Object initializationData;
}
