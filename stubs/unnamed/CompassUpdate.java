package unnamed;

/** Plain stand-in for a type that only library/SDK roles of PrefUpdateAction name: only the members called. */
public class CompassUpdate {

    public Object usePosition;

    public Object position;

    public Object sunPathMode;

    public Object moonPathMode;

    public Object sunPath;

    public Object moonPath;
}
