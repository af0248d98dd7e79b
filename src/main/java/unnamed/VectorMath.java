package unnamed;

/**
 * Rectangular vectors as double[3] (x, y, z).
 */
public final class VectorMath {
    /** Spherical to rectangular: longitude and latitude in radians, r any unit. */
    public static void fromSpherical(double[] out, double longitude, double latitude, double r) {
        double cosLat = Math.cos(latitude);
        out[0] = r * cosLat * Math.cos(longitude);
        out[1] = r * cosLat * Math.sin(longitude);
        out[2] = r * Math.sin(latitude);
    }

    /**
     * Turns v in place by angle (radians, counter-clockwise looking down the axis) about axis 0 (x),
     * 1 (y) or 2 (z). Turning ecliptic coordinates by the obliquity about x gives equatorial ones.
     */
    public static void rotateAxis(double[] v, double angle, int axis) {
        double c = Math.cos(angle);
        double s = Math.sin(angle);
        int i = (axis + 1) % 3;
        int j = (axis + 2) % 3;
        double vi = v[i];
        double vj = v[j];
        v[i] = c * vi - s * vj;
        v[j] = s * vi + c * vj;
    }

    private VectorMath() {
    }
}
