package unnamed;

/**
 * The phone's orientation as SensorSource publishes it each frame: values are azimuth, pitch and
 * roll in radians, matrix the 4x4 column-major rotation, tilted whether the phone is held upright.
 */
public final class OrientationReading extends SensorReading {
    public final float[] matrix;
    public boolean tilted;

    public OrientationReading(float[] angles, float[] matrix) {
        super(angles, 3, 0L);
        this.matrix = matrix;
    }
}
