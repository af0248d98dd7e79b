package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.Test;

public class LunarCalculatorTest {
    /** The illuminated fraction as the sun/moon loader computes it for a calendar's instant. */
    private static double illumination(String zone, int year, int month, int date, int hour, int minute) throws LunarException {
        GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone(zone));
        calendar.clear();
        calendar.set(year, month - 1, date, hour, minute);
        double t = (JulianDay.fromCalendar(calendar) - TimeZoneOffsets.inDays(calendar) - 2451545.0) / 36525.0;
        LunarCalculator lunar = new LunarCalculator(t);
        assertTrue(lunar.committed);
        return (Math.cos(lunar.computePhaseAngle()) + 1.0) / 2.0;
    }

    @Test
    public void eclipticPositionMatchesMeeusExample47a() throws LunarException {
        // 1992 April 12, 0h TD
        double t = (2448724.5 - 2451545.0) / 36525.0;
        LunarPosition position = new LunarPosition();
        new LunarCalculator(t).computeEclipticPosition(position, t);
        assertEquals(133.162655, Math.toDegrees(position.longitude), 1e-6);
        assertEquals(-3.229126, Math.toDegrees(position.latitude), 1e-6);
        assertEquals(368409.7, position.distance, 0.1);
    }

    @Test
    public void illuminationFollowsThePhase() throws LunarException {
        // Meeus example 48.a, 1992 April 12 0h: k = 0.6786
        assertEquals(0.6786, illumination("UTC", 1992, 4, 12, 0, 0), 0.003);
        // New moon of the total solar eclipse, 2024 April 8 18:21 UT, seen from New York
        assertEquals(0.0, illumination("America/New_York", 2024, 4, 8, 14, 21), 0.005);
        // Full moon 2024 April 23 23:49 UT, seen from Berlin
        assertEquals(1.0, illumination("Europe/Berlin", 2024, 4, 24, 1, 49), 0.005);
    }

    @Test(expected = LunarException.class)
    public void longitudeBeforeTheFundamentalsThrows() throws LunarException {
        LunarCalculator lunar = new LunarCalculator();
        lunar.state = new LunarPosition();
        lunar.computeLongitudeAndDistance();
    }
}
