package unnamed;

/**
 * The fundamental arguments of the lunar theory (Meeus, Astronomical Algorithms, chapter 47) for
 * one instant, in radians: L', D, M, M', F and the additive arguments A1, A2, A3; centuries is T,
 * Julian centuries from J2000.0.
 */
public final class LunarFundamentals {
    public double meanLongitude;
    public double elongation;
    public double sunAnomaly;
    public double moonAnomaly;
    public double latitudeArgument;
    public double argA1;
    public double argA2;
    public double argA3;
    public double centuries;
}
