package unnamed;

import android.location.Location;
/** Plain stand-in for a type that only library/SDK roles of CompassDisplayUpdater name: only the members called. */
public class LocationStartTask {

    public LocationStartTask(SpeedDisplayPresenter a0, Location a1, FunctionRefAdapter3 a2, Object a3, int a4) {
    }
}
