package unnamed;

/**
 * Three components: for a heliocentric series result a = latitude, b = longitude (radians) and
 * c = distance (AU); for a rectangular vector a, b, c = x, y, z.
 */
public final class EclipticVector {
    public double a;
    public double b;
    public double c;

    public EclipticVector() {
    }

    public EclipticVector(double[] v) {
        this.a = v[0];
        this.b = v[1];
        this.c = v[2];
    }
}
