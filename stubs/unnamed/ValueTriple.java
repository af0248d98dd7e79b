package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassDisplayUpdater name: only the members called. */
public class ValueTriple {

    public Object first;

    public Object second;

    public Object third;
}
