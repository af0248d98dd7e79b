package unnamed;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.location.LocationRequest;

/**
 * The location view model's fixes: those of the selected provider (network, or GPS when the
 * screen switches it on; see LocationSource), once updates are started. While first observed and not started, it asks for
 * what starting needs: the permission, else a check of the location settings; the activity
 * answers those requests.
 */
public final class LocationTracker extends LocationDataSource {
    public final Application application;
    public final LocationViewModel model;
    public final LocationSource selectableSource;
    /**
     * What the location settings are checked against: the primary (network) provider's request.
     */
    public LocationRequest locationRequest;
    public boolean started;

    public LocationTracker(Application application, LocationViewModel model) {
        this.application = application;
        this.model = model;
        this.selectableSource = new LocationSource(new GpsProviderSource(application), new NetworkProviderSource(application));
        // The network provider is the primary one; GPS is switched on from the screen.
        selectableSource.preferNetwork = true;
        this.locationRequest = selectableSource.networkProvider.request;
    }

    /**
     * GPS needs the fine location permission; the network provider does with the coarse one.
     */
    public final String getPermission() {
        return selectableSource.preferNetwork ? Manifest.permission.ACCESS_COARSE_LOCATION : Manifest.permission.ACCESS_FINE_LOCATION;
    }

    public final boolean hasPermission() {
        return ContextCompat.checkSelfPermission(application, getPermission()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Follows the selected provider while true; stops following it while false.
     */
    public final void startUpdates(boolean start) {
        if (start == started) {
            return;
        }
        started = start;
        if (start) {
            addSource(selectableSource, this::notifyLocation);
        } else {
            removeSource(selectableSource);
        }
    }

    /**
     * Hands the current value to the observers again, so they see a changed provider or status.
     */
    public final void notifyChanged() {
        setValue(getValue());
        // A provider switched to without its permission (GPS needs the fine one) asks for it.
        if (started && !model.requestingPermission && !hasPermission()) {
            ((MutableLiveData) model.permissionLiveData.getValue()).setValue(getPermission());
        }
    }

    @Override
    protected void onActive() {
        super.onActive();
        LocationViewModel model = this.model;
        // After a refusal nothing is asked by itself again; the user asks from the screen.
        if (started || model.requestingPermission || model.settingsPending || model.status == LocationStatus.NO_PERMISSION) {
            return;
        }
        if (hasPermission()) {
            model.settingsPending = true;
            ((MutableLiveData) model.settingsLiveData.getValue()).setValue(Boolean.TRUE);
        } else {
            ((MutableLiveData) model.permissionLiveData.getValue()).setValue(getPermission());
        }
    }
}
