package unnamed;

/** Plain stand-in for a type that only library/SDK roles of PrefUpdateAction name: only the members called. */
public class SunMoonPosition {

    public Object sunAltitude;

    public Object moonAltitude;

    public Object sunAzimuth;

    public Object moonAzimuth;
}
