package unnamed;

/** Where the sun and the moon stand for the compass: azimuths and zenith angles in degrees
 * (the compass shows 90 minus each as the elevation). */
public final class SunMoonPosition {
    public final double sunAzimuth;
    public final double sunAltitude;
    public final double moonAzimuth;
    public final double moonAltitude;

    public SunMoonPosition(double sunAzimuth, double sunAltitude, double moonAzimuth, double moonAltitude) {
        this.sunAzimuth = sunAzimuth;
        this.sunAltitude = sunAltitude;
        this.moonAzimuth = moonAzimuth;
        this.moonAltitude = moonAltitude;
    }
}
