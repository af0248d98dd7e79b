package unnamed;

/** One reading of a sensor or of a value derived from sensors: its values, accuracy (0 to 3) and time. */
public class SensorReading {
    public final float[] values;
    public int accuracy;
    public long timestamp;
    /** Set when the reading is older than the latest sensor state. */
    public boolean stale;

    public SensorReading(float[] values, int accuracy, long timestamp) {
        this.values = values;
        this.accuracy = accuracy;
        this.timestamp = timestamp;
    }

    public SensorReading(float[] values, int accuracy, long timestamp, boolean stale) {
        this(values, accuracy, timestamp);
        this.stale = stale;
    }
}
