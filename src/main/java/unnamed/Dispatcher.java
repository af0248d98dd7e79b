package unnamed;

import java.util.GregorianCalendar;

/**
 * Entry points of the rise and set computations.
 */
public final class Dispatcher {
    /** The rises and sets, with their azimuths, of the Sun (isSun) or the Moon on the calendar's day. */
    public static SunMoonCalculator createCalculator(boolean isSun, double latitude, double longitude, GregorianCalendar calendar) {
        return new SunMoonCalculator(isSun, latitude, longitude, calendar);
    }

    /** The times of the rises and sets of the Sun (isSun) or the Moon on the calendar's day. */
    public static SolarResult solarEvent(boolean isSun, double latitude, double longitude, GregorianCalendar calendar) {
        SunMoonCalculator table = new SunMoonCalculator(isSun, latitude, longitude, calendar);
        return new SolarResult(table.count, table.dayOffsets, table.flags);
    }

    public final int kind;

    public Dispatcher(int kind) {
        this.kind = kind;
    }
}
