package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.DoubleUnaryOperator;

/**
 * Twilight limits and the search for the times the Sun crosses them, on PlanetEphemeris's
 * topocentric altitudes.
 */
public final class TwilightMath {
    /** Altitudes in radians, ascending: below the first it is night, above the last daylight. */
    public static final double astronomicalLimit = Math.toRadians(-18.0);
    public static final double nauticalLimit = Math.toRadians(-12.0);
    public static final double civilLimit = Math.toRadians(-6.0);
    /** Sunrise and sunset: the upper limb on the horizon, with standard refraction (50'). */
    public static final double horizonLimit = Math.toRadians(-50.0 / 60.0);

    /** TT - UT in days, the value PlanetEphemeris's constructor takes away for sidereal time. */
    static final double DELTA_T = 0.0007986111111111112;
    /** Search step, 20 minutes, and the precision a crossing is refined to, about 0.1 s. */
    private static final double STEP = 1.0 / 72.0;
    private static final double PRECISION = 1.0E-6;

    /**
     * The Sun's crossings of one limit during the day that starts at jdUT (Julian day, UT):
     * type 0 the horizon (sunrise/sunset), 2 civil, 3 nautical, 4 astronomical twilight. Each
     * transition's type is the phase above that limit; the list is in time order.
     */
    public static List<PhaseTransition> findTransitions(int type, double jdUT, LatLonConverter observer) {
        final double limit;
        final DayPhase above;
        switch (type) {
            case 0:
                limit = horizonLimit;
                above = DayPhase.DAYLIGHT;
                break;
            case 2:
                limit = civilLimit;
                above = DayPhase.CIVIL_TWILIGHT;
                break;
            case 3:
                limit = nauticalLimit;
                above = DayPhase.NAUTI_TWILIGHT;
                break;
            case 4:
                limit = astronomicalLimit;
                above = DayPhase.ASTRO_TWILIGHT;
                break;
            default:
                throw new IllegalArgumentException("Unknown twilight type " + type);
        }
        List<PhaseTransition> result = new ArrayList<>();
        for (double[] crossing : crossings(
                jd -> new PlanetEphemeris(0, jd + DELTA_T, observer).getLatitude() - limit, jdUT, jdUT + 1.0)) {
            result.add(new PhaseTransition(above, crossing[1] > 0.0, crossing[0] - jdUT));
        }
        return result;
    }

    /**
     * Times in [start, end) where f changes sign, each as {time, 1 if f goes from negative to
     * positive else 0}, in time order. Sign changes are looked for at STEP and refined by bisection.
     */
    static List<double[]> crossings(DoubleUnaryOperator f, double start, double end) {
        List<double[]> found = new ArrayList<>();
        double t0 = start;
        double f0 = f.applyAsDouble(t0);
        while (t0 < end) {
            double t1 = Math.min(t0 + STEP, end);
            double f1 = f.applyAsDouble(t1);
            if ((f0 < 0.0) != (f1 < 0.0)) {
                double lo = t0;
                double hi = t1;
                double flo = f0;
                while (hi - lo > PRECISION) {
                    double mid = 0.5 * (lo + hi);
                    double fmid = f.applyAsDouble(mid);
                    if ((fmid < 0.0) == (flo < 0.0)) {
                        lo = mid;
                        flo = fmid;
                    } else {
                        hi = mid;
                    }
                }
                double t = 0.5 * (lo + hi);
                if (t < end) {
                    found.add(new double[]{t, f0 < 0.0 ? 1.0 : 0.0});
                }
            }
            t0 = t1;
            f0 = f1;
        }
        return found;
    }

    private TwilightMath() {
    }
}
