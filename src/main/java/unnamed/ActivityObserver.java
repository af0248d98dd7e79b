package unnamed;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * LocationActivity's observers, by kind: 0 the view model asks for a location settings check,
 * 1 a (throttled) fix from the tracker, which the screens then share.
 */
public final class ActivityObserver implements Observer<Object> {
    public final int kind;
    public final LocationActivity activity;

    public ActivityObserver(int kind, LocationActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        LocationViewModel model = activity.getLocationState();
        switch (kind) {
            case 0:
                // Taken once, like the permission request.
                if (value == null) {
                    return;
                }
                ((MutableLiveData) model.settingsLiveData.getValue()).setValue(null);
                activity.checkLocationSettings();
                return;
            default:
                Location location = (Location) value;
                if (location != null) {
                    model.latitude = location.getLatitude();
                    model.longitude = location.getLongitude();
                    model.setStatus(LocationStatus.LOCATION_AVAILABLE);
                }
                AppSettings.factory.initialize(activity.getApplication());
                AppSettings.instance.preciseLocation = activity.usesSecondaryProvider();
                AppSettings.instance.shareFix(location);
                return;
        }
    }
}
