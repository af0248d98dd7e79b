package unnamed;

import java.util.GregorianCalendar;

/**
 * Where the Sun or the Moon stands for an observer.
 */
public final class PositionCalculator {
    /**
     * (azimuth, zenith distance) in degrees at the calendar's instant: azimuth east of north,
     * zenith distance 90° minus the topocentric altitude, without refraction.
     */
    public LoadResultPair calculatePosition(boolean isSun, double latitude, double longitude, GregorianCalendar calendar) {
        LatLonConverter observer = new LatLonConverter(new GeoInit(latitude, 0), new GeoInit(longitude, 1));
        PlanetEphemeris position = new PlanetEphemeris(isSun ? 0 : 10,
                SunMoonCalculator.julianDay(calendar.getTimeInMillis()) + TwilightMath.DELTA_T, observer);
        return new LoadResultPair(SunMoonCalculator.azimuth(position), 90.0 - Math.toDegrees(position.getLatitude()));
    }
}
