// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** A 3D vector; TEMP is the renderer's shared scratch vector. */
public class Vec3 {

    public static final Vec3 TEMP = new Vec3();

    public float x;

    public float y;

    public float z;

    public void set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
