/*
 * Immutable position, start and end times, each with its own new TimeTracker.
 */
package unnamed;

public final class TimeRange {
    /**
     * Sentinel with all three values at -9223372036854775807, one above Long.MIN_VALUE.
     */
    public static final TimeRange UNSET_TIME = new TimeRange(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);
    public final long endTime;
    public final long position;
    public final TimeTracker clock;
    public final long startTime;

    public TimeRange(long position, long startTime, long endTime) {
        this.position = position;
        this.startTime = startTime;
        this.endTime = endTime;
        this.clock = new TimeTracker();
    }
}
