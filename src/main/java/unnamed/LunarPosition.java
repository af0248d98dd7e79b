package unnamed;

/**
 * The Moon's geocentric ecliptic position: latitude and longitude, and distance in kilometres.
 * LunarCalculator keeps degrees here and uses -1 to mark a value not yet computed; the result it
 * hands out holds radians.
 */
public final class LunarPosition {
    public double latitude;
    public double longitude;
    public double distance;
}
