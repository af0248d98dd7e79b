package unnamed;

import android.content.Context;
import android.location.Location;

/**
 * The current fix as LocationResult, from GPS or the network provider (the app's LocationSource):
 * precise while GPS is the selected provider. Follows the providers only while observed.
 */
public final class LocationResults extends LocationDataSource {
    public final LocationSource source;

    public LocationResults(Context context) {
        this.source = new LocationSource(new GpsProviderSource(context), new NetworkProviderSource(context));
        addSource(source, value -> update(new LocationResult((Location) value, !source.preferNetwork)));
    }
}
