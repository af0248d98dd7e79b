/*
 * Publishes magnetic field models as LiveData. When the first observer arrives it registers its
 * listener with the default magnetometer at UI rate, and when the last observer leaves it
 * unregisters it. The listener is given this source, and publish is the entry point for setting a
 * new model.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.lifecycle.LiveData;

/**
 * The magnetic field strength in µT, averaged over the last readings, and the sensor's accuracy;
 * listens to the magnetometer only while observed.
 */
public final class MagneticSensorSource extends LiveData<MagneticFieldModel> {
    public final Context context;
    /**
     * The Invalidator builds a new SmoothingBuffer of size 10 each time it is invoked.
     */
    public final LazyValue bufferHolder = new LazyValue(new Invalidator() {
        @Override
        public Object invoke() {
            return new SmoothingBuffer(10);
        }
    });
    public int lastAverage = -1;
    public int lastAccuracy = -1;
    private final MotionSensorListener listener = new MotionSensorListener(this, 3);

    public MagneticSensorSource(Context context) {
        this.context = context;
    }

    @Override
    protected void onActive() {
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // Without a magnetometer nothing is registered, so no readings arrive while the source is
        // observed.
        if (sensor != null) {
            manager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onInactive() {
        ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(listener);
    }

    public void publish(MagneticFieldModel model) {
        // setValue must run on the main thread, and a call from a background thread throws.
        setValue(model);
    }
}
