package unnamed;

/** Plain stand-in for a type that only library/SDK roles of SwitchedInvoker name: only the members called. */
public class SensorSource {

    public Object context;

    public Object accelWarmupCount;

    public Object warmupSampleCount;

    public Object magFilterAlpha;

    public Object gravityInitialized;

    public Object gravity;

    public Object displayGravity;

    public Object displayRotation;

    public Object lastAccelTimestamp;

    public Object magneticInitialized;

    public Object tiltRotation;

    public Object magnetic;

    public Object displayMagnetic;

    public Object headingOffsetDegrees;

    public Object correctedMagnetic;

    public Object levelMagnetic;

    public Object fusionEnabled;

    public Object magneticBaseline;

    public Object baselineInitialized;

    public Object disturbanceScore;

    public Object lastDisturbanceTime;

    public Object gyroMode;

    public Object gyroHeading;

    public Object headingRotation;

    public Object orientationAngles;

    public Object driftTimeoutEnabled;

    public Object gyroCalibrated;

    public Object gyroElapsedNanos;

    public Object headingCorrection;

    public Object halfAngleScale;

    public Object orientation;

    public Object quaternionValues;

    public Object rotationVector;

    public Object displayGyro;

    public Object gyroDelta;

    public Object lastGyroTimestamp;

    public Object gyroRotation;

    public Object lastCalibrationTime;

    public Object currentReference;

    public Object calibratedReference;

    public Object gyroSinceCalibration;

    public Object magWarmupCount;

    public Object lastMagTimestamp;
}
