package unnamed;

import androidx.lifecycle.MediatorLiveData;

/**
 * The compass's slow azimuth: the orientation's azimuth (radians) through a low-pass filter that
 * takes the short way round, published as a one-value SensorReading.
 */
public final class SensorDataSource extends MediatorLiveData<Object> {
    public FilterState state;
    public Object model;
    /** The share of each new reading in the filtered azimuth. */
    public float alpha = 0.1f;
    private float azimuth = Float.NaN;

    public SensorDataSource(SensorSource source) {
        addSource(source, reading -> {
            float value = reading.values[0];
            if (Float.isNaN(value)) {
                return;
            }
            if (Float.isNaN(azimuth)) {
                azimuth = value;
            } else {
                float delta = value - azimuth;
                delta -= (float) (2 * Math.PI) * Math.round(delta / (2 * Math.PI));
                azimuth += alpha * delta;
            }
            setValue(new SensorReading(new float[] {azimuth}, reading.accuracy, reading.timestamp));
        });
    }
}
