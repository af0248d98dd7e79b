package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassFragment name: only the members called. */
public class CompassSettings {

    public Object toggle;

    public Object toggleSet;

    public void refresh() {
    }

    public Object compass;

    public Object parsedValue;

    public Object parsedValueSet;

    public Object location;

    public Object option;

    public Object optionSet;

    public Object level;

    public Object levelSet;
}
