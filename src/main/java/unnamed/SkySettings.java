package unnamed;

/** What the compass's moon image depends on; ValueMapper 10 makes the moon preferences of it. */
public class SkySettings {

    public Object useSunMoon;

    public Object useMoonPath;

    public android.location.Location location;

    public Object moonPhase;

    public Object viewMode;
}
