package unnamed;

import android.app.Application;
import android.content.Context;
import android.location.Location;

/**
 * The current fix as LocationResult: the one the location activity shares (its selected
 * provider's, throttled), precise while GPS is the selected provider.
 */
public final class LocationResults extends LocationDataSource {

    public LocationResults(Context context) {
        AppSettings.factory.initialize((Application) context.getApplicationContext());
        AppSettings settings = AppSettings.instance;
        addSource(settings.defaultData(), value -> update(new LocationResult((Location) value, settings.preciseLocation)));
    }
}
