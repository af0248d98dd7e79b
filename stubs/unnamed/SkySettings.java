package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ValueMapper name: only the members called. */
public class SkySettings {

    public Object useSunMoon;

    public Object useMoonPath;

    public android.location.Location location;

    public Object moonPhase;

    public Object viewMode;
}
