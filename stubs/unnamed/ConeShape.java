// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** A cone standing on the xy plane, its tip up the z axis. */
public class ConeShape {
    public final float radius;
    public final float height;
    public final int segments;

    public ConeShape(float radius, float height, int segments) {
        this.radius = radius;
        this.height = height;
        this.segments = segments;
    }

    /** The unit direction from the base to the tip. */
    public float[] getAxis() {
        return new float[]{0.0f, 0.0f, 1.0f};
    }
}
