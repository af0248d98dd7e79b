package unnamed;

/**
 * A rotation quaternion (x, y, z, w), w the scalar part; starts as the identity.
 */
public class Quaternion {
    public float x, y, z, w = 1.0f;

    public Quaternion() {
    }

    public final void set(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public final void setFrom(Quaternion q) {
        set(q.x, q.y, q.z, q.w);
    }

    public final void copyFrom(Quaternion q) {
        set(q.x, q.y, q.z, q.w);
    }

    public final void normalize() {
        float len = (float) Math.sqrt(x * x + y * y + z * z + w * w);
        if (len > 0.0f) {
            x /= len;
            y /= len;
            z /= len;
            w /= len;
        }
    }

    /** this = this × q (Hamilton product). */
    public final void multiply(Quaternion q) {
        float nx = w * q.x + x * q.w + y * q.z - z * q.y;
        float ny = w * q.y - x * q.z + y * q.w + z * q.x;
        float nz = w * q.z + x * q.y - y * q.x + z * q.w;
        float nw = w * q.w - x * q.x - y * q.y - z * q.z;
        set(nx, ny, nz, nw);
    }

    public final float dot(Quaternion q) {
        return x * q.x + y * q.y + z * q.z + w * q.w;
    }

    /** Moves this toward q by the fraction t, along the shorter way; normalize afterwards. */
    public final void interpolate(Quaternion q, float t) {
        float sign = dot(q) < 0.0f ? -1.0f : 1.0f;
        float s = 1.0f - t;
        set(s * x + t * sign * q.x, s * y + t * sign * q.y, s * z + t * sign * q.z, s * w + t * sign * q.w);
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ", " + w + ")";
    }
}
