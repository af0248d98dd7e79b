package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ClickHandler name: only the members called. */
public class TargetEntry {

    public Object target;
}
