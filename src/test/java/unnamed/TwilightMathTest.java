/*
 * Checks TwilightMath.findTransitions against reference twilight times for Berlin at the March
 * equinox, and against midsummer in Oslo. The day number is the UT Julian day of local midnight.
 * Limit index 0 is paired with DAYLIGHT, 2 with civil, 3 with nautical and 4 with astronomical
 * twilight. TransitionList gathers the results of all four limits into one list, which the test
 * expects in time order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.Test;

public class TwilightMathTest {
    @Test
    public void berlinEquinoxTransitionsComeInOrderAtTheStandardTimes() {
        GregorianCalendar midnight = new GregorianCalendar(TimeZone.getTimeZone("Europe/Berlin"));
        midnight.clear();
        midnight.set(2024, 2, 20, 0, 0, 0);
        // As the twilight dialog does: the UT Julian day of local midnight, one list for all limits
        double dayNumber = JulianDay.fromCalendar(midnight) - TimeZoneOffsets.inDays(midnight);
        // Berlin's latitude and longitude in degrees.
        LatLonConverter observer = new LatLonConverter(new GeoInit(52.52, 0), new GeoInit(13.40, 1));
        TransitionList list = new TransitionList();
        list.add(DayPhase.DAYLIGHT, TwilightMath.findTransitions(0, dayNumber, observer));
        list.add(DayPhase.ASTRO_TWILIGHT, TwilightMath.findTransitions(4, dayNumber, observer));
        list.add(DayPhase.NAUTI_TWILIGHT, TwilightMath.findTransitions(3, dayNumber, observer));
        list.add(DayPhase.CIVIL_TWILIGHT, TwilightMath.findTransitions(2, dayNumber, observer));

        DayPhase[] types = {DayPhase.ASTRO_TWILIGHT, DayPhase.NAUTI_TWILIGHT, DayPhase.CIVIL_TWILIGHT, DayPhase.DAYLIGHT,
                DayPhase.DAYLIGHT, DayPhase.CIVIL_TWILIGHT, DayPhase.NAUTI_TWILIGHT, DayPhase.ASTRO_TWILIGHT};
        // Local times of the standard values, in minutes after midnight
        double[] minutes = {4 * 60 + 11.75, 4 * 60 + 53.83, 5 * 60 + 34.12, 6 * 60 + 8.15,
                18 * 60 + 20.33, 18 * 60 + 54.48, 19 * 60 + 34.95, 20 * 60 + 17.3};
        // Each of the four limits is crossed once in the morning and once in the evening, giving
        // eight transitions.
        assertEquals(8, list.transitions.size());
        for (int i = 0; i < 8; i++) {
            PhaseTransition transition = list.transitions.get(i);
            assertEquals(types[i], transition.type);
            // flag is true for the four morning crossings, when the sky grows brighter, and false
            // for the four evening ones.
            assertEquals("brighter at " + i, i < 4, transition.flag);
            // offsetDays is the fraction of the day after local midnight. For example, 0.17483 ×
            // 1440 gives 251.75 min, which is 04:11.75.
            assertEquals(minutes[i], transition.offsetDays * 1440.0, 2.0);
        }
        // The night before ends in darkness, below the first limit
        double altitude = new PlanetEphemeris(0, dayNumber - 1.1574074074074073E-5, observer).getLatitude();
        assertEquals(true, altitude < TwilightMath.astronomicalLimit);
    }

    @Test
    public void midsummerNightInOsloNeverGetsDarkerThanNauticalTwilight() {
        GregorianCalendar midnight = new GregorianCalendar(TimeZone.getTimeZone("Europe/Oslo"));
        midnight.clear();
        midnight.set(2024, 5, 21, 0, 0, 0);
        double dayNumber = JulianDay.fromCalendar(midnight) - TimeZoneOffsets.inDays(midnight);
        LatLonConverter observer = new LatLonConverter(new GeoInit(59.91, 0), new GeoInit(10.75, 1));
        // At Oslo's midsummer the sun never sinks below the nautical or astronomical limits, so
        // those give no transitions, while the daylight limit still gives a sunrise and a sunset.
        assertEquals(0, TwilightMath.findTransitions(4, dayNumber, observer).size());
        assertEquals(0, TwilightMath.findTransitions(3, dayNumber, observer).size());
        assertEquals(2, TwilightMath.findTransitions(0, dayNumber, observer).size());
    }
}
