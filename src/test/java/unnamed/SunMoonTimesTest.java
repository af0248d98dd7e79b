/*
 * Checks the rise, set and position values from the calculator behind the sun/moon loader against
 * reference values for Berlin, Sydney and Tromsø. Each rise/set test makes local midnight with
 * day() and a bare Location with place(), then calls today(). today() gets the day's table from
 * Dispatcher and picks the first flagged and first unflagged entries as rise and set. assertNear
 * then compares each returned Date with a wall-clock time on that day. Positions go straight
 * through Preconditions.positionCalculator, and no state is shared between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.Test;

/**
 * Rise, set and position through the calculator the sun/moon loader uses. Reference times are the
 * standard ones (upper limb on the horizon, 34' refraction) for 2024-03-20.
 */
public class SunMoonTimesTest {
    /**
     * Two minutes in milliseconds, the tolerance for every time check, so a result may be up to
     * 120 s early or late.
     */
    private static final long TWO_MINUTES = 120_000L;

    /**
     * The month is 1-based here and is turned into Calendar's 0-based month. clear() drops the
     * current time, so day("Europe/Berlin", 2024, 3, 20) is exactly 2024-03-20 00:00 in Berlin.
     */
    private static GregorianCalendar day(String zone, int year, int month, int date) {
        GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone(zone));
        calendar.clear();
        calendar.set(year, month - 1, date, 0, 0, 0);
        return calendar;
    }

    private static Location place(double latitude, double longitude) {
        Location location = new Location("test");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /**
     * The expected instant is built on a clone of the day, so the day's zone sets the UTC offset
     * and the caller's calendar is left unchanged. actual must be a Date or the cast fails.
     */
    private static void assertNear(GregorianCalendar day, int hour, int minute, int second, Object actual, long tolerance) {
        GregorianCalendar expected = (GregorianCalendar) day.clone();
        expected.set(GregorianCalendar.HOUR_OF_DAY, hour);
        expected.set(GregorianCalendar.MINUTE, minute);
        expected.set(GregorianCalendar.SECOND, second);
        // A positive difference means the calculated time is later than the reference; the failure
        // message gives it in whole seconds.
        long difference = ((Date) actual).getTime() - expected.getTimeInMillis();
        assertTrue("off by " + difference / 1000 + " s", Math.abs(difference) <= tolerance);
    }

    /** (rise, set) of the day, picked from the day's table as SunMoonTimesTask does for the loader. */
    private static LoadResultPair today(boolean isSun, Location location, GregorianCalendar day) {
        SunMoonCalculator table = Dispatcher.createCalculator(isSun, location.getLatitude(), location.getLongitude(), day);
        // The day's rise goes in first and its set in second. The tests read each of them as a
        // pair of time and azimuth.
        return new LoadResultPair(MediaUtils.firstFlagged(table, day), MediaUtils.firstUnflagged(table, day));
    }

    @Test
    public void sunRisesAndSetsAtTheStandardTimesInBerlinAndSydney() {
        GregorianCalendar berlin = day("Europe/Berlin", 2024, 3, 20);
        LoadResultPair times = today(true, place(52.52, 13.40), berlin);
        LoadResultPair rise = (LoadResultPair) times.first;
        LoadResultPair set = (LoadResultPair) times.second;
        // Rise at 06:08:09 and set at 18:20:20 local time, accepted anywhere from 06:06:09 to
        // 06:10:09 and from 18:18:20 to 18:22:20.
        assertNear(berlin, 6, 8, 9, rise.first, TWO_MINUTES);
        assertNear(berlin, 18, 20, 20, set.first, TWO_MINUTES);
        // At the equinox the Sun rises near east and sets near west.
        assertEquals(90.0, (Double) rise.second, 2.0);
        assertEquals(270.0, (Double) set.second, 2.0);

        GregorianCalendar sydney = day("Australia/Sydney", 2024, 3, 20);
        times = today(true, place(-33.87, 151.21), sydney);
        assertNear(sydney, 6, 58, 21, ((LoadResultPair) times.first).first, TWO_MINUTES);
        assertNear(sydney, 19, 6, 18, ((LoadResultPair) times.second).first, TWO_MINUTES);
    }

    @Test
    public void moonRisesAndSetsInBerlin() {
        GregorianCalendar berlin = day("Europe/Berlin", 2024, 3, 20);
        LoadResultPair times = today(false, place(52.52, 13.40), berlin);
        assertNear(berlin, 12, 47, 12, ((LoadResultPair) times.first).first, TWO_MINUTES);
        // The moon sets at 05:06 before it rises at 12:47, so rise and set are picked by flag and
        // not by order within the day.
        assertNear(berlin, 5, 6, 48, ((LoadResultPair) times.second).first, TWO_MINUTES);
    }

    @Test
    public void positionGivesAzimuthAndZenithDistance() {
        GregorianCalendar time = day("UTC", 2024, 3, 20);
        time.set(GregorianCalendar.HOUR_OF_DAY, 9);
        // first holds the azimuth and second the zenith distance, both in degrees. At 09:00 UT in
        // Berlin the sun's zenith distance of 59.4° means it stands about 30.6° up, to the
        // south-east.
        LoadResultPair sun = Preconditions.positionCalculator.calculatePosition(true, 52.52, 13.40, time);
        assertEquals(140.194, (Double) sun.first, 0.05);
        assertEquals(59.397, (Double) sun.second, 0.05);
        LoadResultPair moon = Preconditions.positionCalculator.calculatePosition(false, 52.52, 13.40, time);
        assertEquals(15.296, (Double) moon.first, 0.1);
        assertEquals(103.713, (Double) moon.second, 0.1);
    }

    @Test
    public void polarNightHasNoRiseOrSet() {
        // With no horizon crossing on the day, both picks give a null time rather than failing.
        LoadResultPair times = today(true, place(69.65, 18.96), day("Europe/Oslo", 2023, 12, 15));
        assertNull(((LoadResultPair) times.first).first);
        assertNull(((LoadResultPair) times.second).first);
    }
}
