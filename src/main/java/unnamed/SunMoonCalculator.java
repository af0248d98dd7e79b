package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The rises and sets of the Sun or the Moon during the local calendar day of a calendar, in time
 * order: flags (true = rise), dayOffsets (days from the calendar's own instant, negative for
 * events before it) and values (azimuth at the event, degrees east of north).
 */
public final class SunMoonCalculator {
    /** Moon's mean radius in km, and an AU in km. */
    private static final double MOON_RADIUS = 1737.4;
    private static final double AU = 149597870.691;
    /** Standard refraction at the horizon, degrees. */
    private static final double REFRACTION = 34.0 / 60.0;

    public final int count;
    public final boolean[] flags;
    public final double[] dayOffsets;
    public final double[] values;

    public SunMoonCalculator(boolean isSun, double latitude, double longitude, GregorianCalendar calendar) {
        GregorianCalendar midnight = (GregorianCalendar) calendar.clone();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        GregorianCalendar next = (GregorianCalendar) midnight.clone();
        next.add(Calendar.DATE, 1);
        final LatLonConverter observer = new LatLonConverter(new GeoInit(latitude, 0), new GeoInit(longitude, 1));
        final int planetId = isSun ? 0 : 10;
        List<double[]> crossings = TwilightMath.crossings(
                jd -> limbAltitude(new PlanetEphemeris(planetId, jd + TwilightMath.DELTA_T, observer), isSun),
                julianDay(midnight.getTimeInMillis()), julianDay(next.getTimeInMillis()));
        double origin = julianDay(calendar.getTimeInMillis());
        count = crossings.size();
        flags = new boolean[count];
        dayOffsets = new double[count];
        values = new double[count];
        for (int i = 0; i < count; i++) {
            double jd = crossings.get(i)[0];
            flags[i] = crossings.get(i)[1] > 0.0;
            dayOffsets[i] = jd - origin;
            values[i] = azimuth(new PlanetEphemeris(planetId, jd + TwilightMath.DELTA_T, observer));
        }
    }

    /** Julian day (UT) of a time in milliseconds since 1970. */
    static double julianDay(long millis) {
        return millis / 8.64E7 + 2440587.5;
    }

    /** Azimuth in degrees east of north, 0..360, of a computed position. */
    static double azimuth(PlanetEphemeris position) {
        try {
            // PlanetEphemeris's longitude is measured from the south towards the east
            double azimuth = 180.0 - Math.toDegrees(position.getLongitude());
            return azimuth - Math.floor(azimuth / 360.0) * 360.0;
        } catch (PlanetException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Altitude in degrees of the upper limb, refraction included, above the horizon: zero at rise
     * and set. The Moon's semidiameter follows its topocentric distance; the Sun's is 16'.
     */
    static double limbAltitude(PlanetEphemeris position, boolean isSun) {
        double semidiameter;
        if (isSun) {
            semidiameter = 16.0 / 60.0;
        } else {
            EclipticVector v = position.finalVector;
            double distance = Math.sqrt(v.a * v.a + v.b * v.b + v.c * v.c) * AU;
            semidiameter = Math.toDegrees(Math.asin(MOON_RADIUS / distance));
        }
        return Math.toDegrees(position.getLatitude()) + REFRACTION + semidiameter;
    }
}
