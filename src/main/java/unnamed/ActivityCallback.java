package unnamed;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * LocationActivity's callbacks, by kind: 0 the location settings are fine (updates start), 1 the
 * view model asks for the location permission (the rationale dialog opens; its dismissal requests
 * the permission).
 */
public final class ActivityCallback implements Function1<Object, Object> {
    public final LocationActivity activity;
    public final int kind;

    public ActivityCallback(LocationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        LocationViewModel model = activity.getLocationState();
        switch (kind) {
            case 0:
                Logger2.debug(activity, "location settings ok. start location updates");
                model.setStatus(LocationStatus.WAITING_LOCATION);
                model.getTracker().startUpdates(true);
                return Unit.INSTANCE;
            default:
                // The request is an event: it is taken once, so a recreated activity doesn't open
                // the dialog again.
                if (value == null) {
                    return Unit.INSTANCE;
                }
                ((MutableLiveData) model.permissionLiveData.getValue()).setValue(null);
                if (activity.getSupportFragmentManager().isStateSaved()) {
                    return Unit.INSTANCE;
                }
                LocationRationaleDialogFragment dialog = new LocationRationaleDialogFragment();
                Bundle arguments = new Bundle();
                arguments.putString("locationRequestType", (String) value);
                dialog.setArguments(arguments);
                dialog.show(activity.getSupportFragmentManager(), "LocationRationaleDialogFragment");
                return Unit.INSTANCE;
        }
    }
}
