package unnamed;

/**
 * An observer's latitude (kind 0) or longitude (kind 1), given in degrees and kept in radians too.
 * Statically it holds the WGS84 ellipsoid data that UTM conversion uses, set up by init().
 */
public final class GeoInit {
    public final double degrees;
    public final double radians;
    public final int kind;

    /** WGS84 semi-major axis in metres. */
    public static final double SEMI_MAJOR_AXIS = 6378137.0;
    /** WGS84 flattening. */
    public static final double FLATTENING = 1.0 / 298.257223563;

    // Third flattening n, the rectifying radius A and the Krüger series coefficients alpha1..4
    static double thirdFlattening;
    static double rectifyingRadius;
    static double[] kruegerAlpha;

    public GeoInit(double degrees, int kind) {
        this.degrees = degrees;
        this.radians = Math.toRadians(degrees);
        this.kind = kind;
    }

    /**
     * Computes the ellipsoid's series coefficients once; later calls do nothing.
     */
    public static synchronized void init() {
        if (kruegerAlpha != null) {
            return;
        }
        double n = FLATTENING / (2.0 - FLATTENING);
        double n2 = n * n;
        double n3 = n2 * n;
        double n4 = n3 * n;
        thirdFlattening = n;
        rectifyingRadius = SEMI_MAJOR_AXIS / (1.0 + n) * (1.0 + n2 / 4.0 + n4 / 64.0);
        kruegerAlpha = new double[]{
                n / 2.0 - 2.0 * n2 / 3.0 + 5.0 * n3 / 16.0 + 41.0 * n4 / 180.0,
                13.0 * n2 / 48.0 - 3.0 * n3 / 5.0 + 557.0 * n4 / 1440.0,
                61.0 * n3 / 240.0 - 103.0 * n4 / 140.0,
                49561.0 * n4 / 161280.0,
        };
    }
}
