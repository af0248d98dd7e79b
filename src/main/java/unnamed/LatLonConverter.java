package unnamed;

/**
 * A position on the Earth with two roles, chosen by the constructor. Built from two GeoInit
 * angles it is an observer for the ephemerides, and latitude and longitude are in radians
 * (east positive). Built empty it is a point to convert: the caller sets latitude and longitude
 * in degrees and reads toUtm().
 */
public final class LatLonConverter {
    private static final String BANDS = "CDEFGHJKLMNPQRSTUVWXX";
    private static final double SCALE = 0.9996;

    public double latitude;
    public double longitude;

    public LatLonConverter() {
    }

    public LatLonConverter(GeoInit latitude, GeoInit longitude) {
        this.latitude = latitude.radians;
        this.longitude = longitude.radians;
    }

    /**
     * UTM on WGS84 from latitude and longitude in degrees, by Krüger's series to fourth order in n
     * (well under a millimetre within a zone), with the Norway and Svalbard zone exceptions.
     */
    public UtmPos toUtm() throws OutOfRangeException {
        double lat = this.latitude;
        double lon = this.longitude;
        if (lat < -80.0 || lat > 84.0) {
            throw new OutOfRangeException("Latitude " + lat + " is outside the UTM grid");
        }
        GeoInit.init();
        int zone = (int) Math.floor((lon + 180.0) / 6.0) + 1;
        if (zone > 60) {
            zone = 60;
        }
        if (lat >= 56.0 && lat < 64.0 && lon >= 3.0 && lon < 12.0) {
            zone = 32;
        } else if (lat >= 72.0) {
            if (lon >= 0.0 && lon < 9.0) {
                zone = 31;
            } else if (lon >= 9.0 && lon < 21.0) {
                zone = 33;
            } else if (lon >= 21.0 && lon < 33.0) {
                zone = 35;
            } else if (lon >= 33.0 && lon < 42.0) {
                zone = 37;
            }
        }
        char band = BANDS.charAt((int) Math.floor((lat + 80.0) / 8.0));
        double centralMeridian = zone * 6.0 - 183.0;

        double phi = Math.toRadians(lat);
        double dLambda = Math.toRadians(lon - centralMeridian);
        double n = GeoInit.thirdFlattening;
        double c = 2.0 * Math.sqrt(n) / (1.0 + n);
        double sinPhi = Math.sin(phi);
        double t = Math.sinh(atanh(sinPhi) - c * atanh(c * sinPhi));
        double xiPrime = Math.atan2(t, Math.cos(dLambda));
        double etaPrime = atanh(Math.sin(dLambda) / Math.sqrt(1.0 + t * t));
        double xi = xiPrime;
        double eta = etaPrime;
        double[] alpha = GeoInit.kruegerAlpha;
        for (int j = 1; j <= alpha.length; j++) {
            xi += alpha[j - 1] * Math.sin(2 * j * xiPrime) * Math.cosh(2 * j * etaPrime);
            eta += alpha[j - 1] * Math.cos(2 * j * xiPrime) * Math.sinh(2 * j * etaPrime);
        }
        double k0A = SCALE * GeoInit.rectifyingRadius;
        double easting = 500000.0 + k0A * eta;
        double northing = k0A * xi + (lat < 0.0 ? 10000000.0 : 0.0);
        return new UtmPos(zone, band, easting, northing);
    }

    private static double atanh(double x) {
        return 0.5 * Math.log((1.0 + x) / (1.0 - x));
    }
}
