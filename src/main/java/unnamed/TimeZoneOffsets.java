package unnamed;

import java.util.Calendar;

/**
 * Time zone offsets.
 */
public final class TimeZoneOffsets {
    /** The calendar's offset from UT at its time, daylight saving included, in days. */
    public static double inDays(Calendar calendar) {
        return (calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 8.64E7;
    }

    private TimeZoneOffsets() {
    }
}
