package unnamed;

/**
 * Times and durations in this interface are in microseconds.
 */
public interface SeekMap {
    boolean isSeekable();

    SeekPointPair getSeekPoints(long timeUs);

    long getDurationUs();
}
