package unnamed;

import android.hardware.GeomagneticField;
import android.location.Location;

/**
 * The magnetic declination (degrees, east positive) that turns a magnetic heading into a true one,
 * for a fix's place and time (now for a place that carries no time); null without a fix.
 */
public final class MagneticDeclination {
    private MagneticDeclination() {
    }

    public static Float of(Location location) {
        if (location == null) {
            return null;
        }
        GeomagneticField field = new GeomagneticField((float) location.getLatitude(), (float) location.getLongitude(),
                (float) location.getAltitude(), location.getTime() != 0L ? location.getTime() : System.currentTimeMillis());
        return field.getDeclination();
    }
}
