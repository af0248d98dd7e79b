/*
 * Location-update callback bound to one LocationSource. Mode 0 stores the update as the GPS fix,
 * and any other mode stores it as the network fix. After storing, it forwards either the new fix
 * or the other stored fix, depending on preferNetwork. So what gets forwarded is always the latest
 * stored fix of the preferred provider. That fix may be null if that provider has not reported
 * yet. The function result is always Unit.
 */
package unnamed;

import android.location.Location;

import kotlin.Unit;

public final class SelectableLocationCallback implements Transform2 {
    public final int mode;
    public final LocationSource tracker;

    public SelectableLocationCallback(LocationSource locationSource, int mode) {
        this.mode = mode;
        this.tracker = locationSource;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        LocationSource locationSource = this.tracker;
        Location location = (Location) obj;
        switch (mode) {
            case 0:
                locationSource.gpsLocation = location;
                if (locationSource.preferNetwork) {
                    // A GPS update while network is preferred resends the stored network fix,
                    // which may still be null.
                    Location networkLocation = locationSource.networkLocation;
                    Logger2.log(locationSource, "selectable location callback " + networkLocation);
                    locationSource.notifyLocation(networkLocation);
                } else {
                    Logger2.log(locationSource, "selectable location callback " + location);
                    locationSource.notifyLocation(location);
                }
                return unit;
            default:
                locationSource.networkLocation = location;
                if (locationSource.preferNetwork) {
                    Logger2.log(locationSource, "selectable location callback " + location);
                    locationSource.notifyLocation(location);
                } else {
                    // A network update while GPS is preferred resends the stored GPS fix, which
                    // may still be null.
                    Location gpsLocation = locationSource.gpsLocation;
                    Logger2.log(locationSource, "selectable location callback " + gpsLocation);
                    locationSource.notifyLocation(gpsLocation);
                }
                return unit;
        }
    }
}
