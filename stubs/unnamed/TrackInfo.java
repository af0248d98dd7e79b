package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public class TrackInfo {

    public Object output;

    public Object type;

    public Object defaultSampleDurationNs;

    public Object blockAddIdType;

    public Object dolbyVisionConfigBytes;

    public Object codecId;

    public Object hasColorInfo;

    public Object bitsPerChannel;
}
