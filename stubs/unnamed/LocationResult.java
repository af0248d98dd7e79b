package unnamed;

/** Plain stand-in for a type that only library/SDK roles of PrefUpdateAction name: only the members called. */
import android.location.Location;

public class LocationResult {

    public Location location;

    public boolean precise;

    public LocationResult() {
    }

    public LocationResult(Location location, boolean precise) {
        this.location = location;
        this.precise = precise;
    }
}
