package unnamed;

import android.location.Location;
/** Plain stand-in for a type that only library/SDK roles of DispatchCallback name: only the members called. */
public class LocationReceiver {

    public void onLocationChanged(Location a0) {
    }
}
