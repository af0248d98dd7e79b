package unnamed;

import android.location.Location;

import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Where the Sun or the Moon stands for an observer, and when it rises and sets.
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

    /**
     * ((rise, set) of today's local day, (rise, set) of tomorrow's); each is (Date, azimuth in
     * degrees), the first of its kind that day, or (null, NaN) when there is none.
     */
    public LoadResultPair calculateRiseSet(boolean isSun, Location location, GregorianCalendar today, GregorianCalendar tomorrow) {
        return new LoadResultPair(riseSet(isSun, location, today), riseSet(isSun, location, tomorrow));
    }

    private static LoadResultPair riseSet(boolean isSun, Location location, GregorianCalendar calendar) {
        SunMoonCalculator table = Dispatcher.createCalculator(isSun, location.getLatitude(), location.getLongitude(), calendar);
        return new LoadResultPair(first(table, calendar, true), first(table, calendar, false));
    }

    private static LoadResultPair first(SunMoonCalculator table, GregorianCalendar calendar, boolean rise) {
        for (int index = 0; index < table.count; index++) {
            if (table.flags[index] == rise) {
                return new LoadResultPair(new Date(calendar.getTimeInMillis() + (long) (table.dayOffsets[index] * 8.64E7)),
                        table.values[index]);
            }
        }
        return new LoadResultPair(null, Double.NaN);
    }
}
