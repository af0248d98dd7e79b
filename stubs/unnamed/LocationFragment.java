package unnamed;

/** Plain stand-in for a type that only library/SDK roles of AppViewModel name: only the members called. */
public class LocationFragment {
}
