package unnamed;

/**
 * The path of the Sun or the Moon across the sky, as (azimuth, altitude) pairs in degrees; the
 * sun dial places a dot at every second point.
 */
public final class CelestialPath {
    public ValuePair[] points = new ValuePair[0];
}
