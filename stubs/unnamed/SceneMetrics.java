package unnamed;

/** Plain stand-in for a type that only library/SDK roles of SunMoonPathView name: only the members called. */
public class SceneMetrics {

    public Object size;

    public Object segmentCount;

    public Object sunMaterial;

    public Object moonMaterial;
}
