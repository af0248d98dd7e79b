package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.lifecycle.LiveData;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The phone's orientation from the accelerometer, the magnetometer and (when present) the
 * gyroscope. While observed it listens to the sensors through MotionSensorListener, which keeps
 * the filtered vectors and quaternions below, and runs SensorCoroutine once per display frame to
 * smooth the rotation and publish it as an OrientationReading.
 */
public final class SensorSource extends LiveData<SensorReading> {
    public final Context context;
    public final LazyValue sensorManager;

    /** Display rotation (Surface.ROTATION_*) the sensor axes are remapped for. */
    public int displayRotation;

    // Warm-up: the first samples of each sensor are skipped while it settles.
    public int warmupSampleCount = 5;
    public int accelWarmupCount;
    public int magWarmupCount;
    public float magFilterAlpha = 0.2f;

    public boolean gravityInitialized;
    public final float[] gravity = new float[3];
    public final float[] displayGravity = new float[3];
    public long lastAccelTimestamp = -1L;

    public boolean magneticInitialized;
    public final float[] magnetic = new float[3];
    public final float[] displayMagnetic = new float[3];
    public final float[] correctedMagnetic = new float[3];
    public final float[] levelMagnetic = new float[3];
    public long lastMagTimestamp = -1L;
    /**
     * Turn of the field about gravity, in degrees: the user's heading offset, plus the declination
     * in true-heading mode.
     */
    public float headingOffsetDegrees;
    /** The declination at the location the app follows, which the orientation rows read. */
    public final DeclinationModel declination = new DeclinationModel();
    private final LocationResults locations;
    private float userOffsetDegrees;
    private boolean trueHeading;
    private final androidx.lifecycle.Observer<Object> locationObserver = value -> {
        declination.declination = MagneticDeclination.of(((LocationResult) value).location);
        headingOffsetDegrees = userOffsetDegrees + (trueHeading && declination.declination != null ? declination.declination : 0.0f);
    };

    public final Quaternion tiltRotation = new Quaternion();
    public final Quaternion headingRotation = new Quaternion();
    /** The latest raw orientation, the conjugate of tilt × heading. */
    public final Quaternion orientation = new Quaternion();
    /** 1 / sin(45°) × sin(45°) × 2 = √2, the factor of the half-angle form of the heading. */
    public final float halfAngleScale = (float) Math.sqrt(2.0);

    // Magnetic disturbance scoring and gyroscope fusion.
    public boolean fusionEnabled;
    public final float[] magneticBaseline = new float[3];
    public boolean baselineInitialized;
    public float disturbanceScore;
    public long lastDisturbanceTime;
    public final GyroMode gyroMode = new GyroMode();
    public final Quaternion gyroHeading = new Quaternion();
    public boolean driftTimeoutEnabled = true;
    public boolean gyroCalibrated;
    public long gyroElapsedNanos;
    public float headingCorrection;
    public final float[] quaternionValues = new float[4];
    public final float[] rotationVector = new float[4];
    public final float[] displayGyro = new float[3];
    public final Quaternion gyroDelta = new Quaternion();
    public long lastGyroTimestamp = -1L;
    public final Quaternion gyroRotation = new Quaternion();
    public long lastCalibrationTime;
    public Quaternion currentReference = new Quaternion();
    public Quaternion calibratedReference = new Quaternion();
    public final Quaternion gyroSinceCalibration = new Quaternion();

    // Per-frame smoothing (SensorCoroutine).
    public final float[] orientationAngles = new float[3];
    public final float[] rotationMatrix = new float[16];
    public final float[] quaternionMatrix = new float[16];
    public final Quaternion inverseRotation = new Quaternion();
    public final Quaternion smoothedRotation = new Quaternion();
    public final Quaternion filteredRotation = new Quaternion();
    public final Quaternion appliedRotation = new Quaternion();
    public final OrientationReading tiltState = new OrientationReading(orientationAngles, quaternionMatrix);
    public int warmupCount = 10;
    public int sampleCount;
    public float smoothingFactor = 0.5f;
    public float filterFactor = 0.25f;
    /** |q1·q2| at or below this is a turn of more than 90° in one frame, which is not published: cos(45°). */
    public float dotThreshold = 0.7071f;
    public boolean tiltDetectionEnabled = true;
    public boolean thirdSensorEnabled;
    public long startTimeNanos;

    private final MotionSensorListener accelListener = new MotionSensorListener(this, 0);
    private final MotionSensorListener gyroListener = new MotionSensorListener(this, 1);
    private final MotionSensorListener magListener = new MotionSensorListener(this, 2);
    private CoroutineScope scope;

    /** Whether the gyroscope currently drives the heading. */
    public static final class GyroMode {
        public boolean active;
    }

    public SensorSource(Context context) {
        this.context = context;
        this.sensorManager = new LazyValue(new SwitchedInvoker(2, this));
        this.locations = new LocationResults(context);
        gyroHeading.x = Float.NaN;
        android.opengl.Matrix.setIdentityM(quaternionMatrix, 0);
    }

    private SensorManager manager() {
        return (SensorManager) sensorManager.getValue();
    }

    private void register(MotionSensorListener listener, int type) {
        Sensor sensor = manager().getDefaultSensor(type);
        if (sensor != null) {
            manager().registerListener(listener, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    protected void onActive() {
        accelWarmupCount = 0;
        magWarmupCount = 0;
        sampleCount = 0;
        lastAccelTimestamp = -1L;
        lastMagTimestamp = -1L;
        lastGyroTimestamp = -1L;
        startTimeNanos = System.nanoTime();
        android.content.SharedPreferences preferences = PreferenceStore.getPreferences(context);
        headingOffsetDegrees = userOffsetDegrees = preferences.getBoolean("pref_use_heading_offset", false)
                ? preferences.getFloat("pref_heading_offset_degrees", 0.0f) : 0.0f;
        trueHeading = !"magnetic".equals(preferences.getString("pref_heading_type", null));
        locations.observeForever(locationObserver);
        // Compass movement: slow (below 100) halves each sample's share in the filters, fast (200)
        // doubles it.
        int speed = preferences.getInt("pref_speed_type", 100);
        float rate = speed < 100 ? 0.5f : speed < 200 ? 1.0f : 2.0f;
        magFilterAlpha = 0.2f * rate;
        filterFactor = 0.25f * rate;
        register(accelListener, Sensor.TYPE_ACCELEROMETER);
        register(magListener, Sensor.TYPE_MAGNETIC_FIELD);
        fusionEnabled = thirdSensorEnabled = manager().getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null;
        if (thirdSensorEnabled) {
            register(gyroListener, Sensor.TYPE_GYROSCOPE);
        }
        scope = CoroutineScopeKt.MainScope();
        AdScope.launch(scope, null, null, new SensorCoroutine(this, null), 3);
    }

    @Override
    protected void onInactive() {
        manager().unregisterListener(accelListener);
        manager().unregisterListener(magListener);
        manager().unregisterListener(gyroListener);
        locations.removeObserver(locationObserver);
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }

    public void restartFirstSensor() {
        manager().unregisterListener(accelListener);
        startTimeNanos = System.nanoTime();
        register(accelListener, Sensor.TYPE_ACCELEROMETER);
    }

    public void restartSecondSensor() {
        manager().unregisterListener(magListener);
        startTimeNanos = System.nanoTime();
        register(magListener, Sensor.TYPE_MAGNETIC_FIELD);
    }

    public void restartThirdSensor() {
        manager().unregisterListener(gyroListener);
        startTimeNanos = System.nanoTime();
        register(gyroListener, Sensor.TYPE_GYROSCOPE);
    }

    /** Hands the frame's orientation to the observers. */
    public void publish(OrientationReading reading) {
        reading.timestamp = System.nanoTime();
        setValue(reading);
    }
}
