// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** A point or direction in the scene. */
public class Vector3 {
    public float x;
    public float y;
    public float z;

    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setTranslation(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void set(Vector3 v) {
        setTranslation(v.x, v.y, v.z);
    }

    /** Turns the point about the x axis by the angle in radians. */
    public void rotateX(float angle) {
        float c = (float) Math.cos(angle), s = (float) Math.sin(angle);
        float ny = y * c - z * s;
        float nz = y * s + z * c;
        y = ny;
        z = nz;
    }

    /** Turns the point about the z axis by the angle in radians. */
    public void rotateZ(float angle) {
        float c = (float) Math.cos(angle), s = (float) Math.sin(angle);
        float nx = x * c - y * s;
        float ny = x * s + y * c;
        x = nx;
        y = ny;
    }
}
