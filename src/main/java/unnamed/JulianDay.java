package unnamed;

import java.util.Calendar;

/**
 * Julian day numbers.
 */
public final class JulianDay {
    /**
     * The Julian day of the calendar's wall-clock date and time, read as if it were UT; subtract
     * TimeZoneOffsets.inDays for the true (UT) Julian day.
     */
    public static double fromCalendar(Calendar calendar) {
        long local = calendar.getTimeInMillis() + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        return local / 8.64E7 + 2440587.5;
    }

    private JulianDay() {
    }
}
