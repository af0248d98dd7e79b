package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

/**
 * Fixes of one priority from the fused location provider, while observed: about once a second,
 * or faster when they come faster (ThrottledUpdate evens them out). enabled is the matching
 * device provider's switch, read when observing starts.
 */
public class ProviderLocationSource extends LiveData<Location> {
    public boolean enabled;
    /** True while updates are requested from the fused provider. */
    public boolean requested;
    /** False while setActive(false) holds the updates stopped. */
    private boolean selected = true;
    public final Context context;
    public final String provider;
    public final LocationRequest request;
    public final FusedLocationProviderClient client;
    public final LocationCallback callback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            setValue(result.getLastLocation());
        }
    };

    public ProviderLocationSource(Context context, String provider, int priority, long intervalMillis) {
        this.context = context.getApplicationContext();
        this.provider = provider;
        this.request = new LocationRequest.Builder(priority, intervalMillis).setMinUpdateIntervalMillis(0L).build();
        this.client = LocationServices.getFusedLocationProviderClient(this.context);
    }

    @Override
    protected void onActive() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        enabled = manager.isProviderEnabled(provider);
        if (selected) {
            requested = true;
            client.requestLocationUpdates(request, callback, Looper.getMainLooper());
        }
    }

    @Override
    protected void onInactive() {
        requested = false;
        client.removeLocationUpdates(callback);
    }

    /**
     * Stops the updates while false (the provider isn't the selected one); while true and
     * observed, they run.
     */
    public final void setActive(boolean active) {
        selected = active;
        if (active && !requested && hasActiveObservers()) {
            requested = true;
            client.requestLocationUpdates(request, callback, Looper.getMainLooper());
        } else if (!active && requested) {
            requested = false;
            client.removeLocationUpdates(callback);
        }
    }
}
