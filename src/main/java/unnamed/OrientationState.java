package unnamed;

/** One orientation snapshot: the 4x4 rotation matrix, the azimuth and the heading flag. */
public final class OrientationState {
    public final float[] matrix;
    public float azimuth;
    public boolean updateHeading;

    public OrientationState(float[] matrix) {
        this.matrix = matrix;
    }
}
