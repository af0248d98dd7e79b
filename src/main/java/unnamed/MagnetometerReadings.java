package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * The magnetometer's readings as SensorReading (values in µT, accuracy 0 to 3), listened to only
 * while observed. Without a magnetometer no value is ever set.
 */
public final class MagnetometerReadings extends LiveValue implements SensorEventListener {
    private final SensorManager sensorManager;

    public MagnetometerReadings(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    protected void onActive() {
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onInactive() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        setValue(new SensorReading(event.values.clone(), event.accuracy, event.timestamp));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // every reading carries its accuracy
    }
}
