package unnamed;

/** Plain stand-in for a type that only library/SDK roles of PrefUpdateAction name: only the members called. */
public class SensorReading {

    public float[] values;

    public int accuracy;

    public long timestamp;

    public boolean stale;

    public SensorReading() {
    }

    public SensorReading(float[] values, int accuracy, long timestamp) {
        this.values = values;
        this.accuracy = accuracy;
        this.timestamp = timestamp;
    }
}
