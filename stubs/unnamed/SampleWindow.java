package unnamed;

/** Plain stand-in for a type that only library/SDK roles of StateHolder name: only the members called. */
public class SampleWindow {

    public Object samples;

    public int sortOrder;

    public int nextIndex;

    public int totalWeight;
}
