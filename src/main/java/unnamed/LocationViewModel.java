package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Coordinates stay NaN until set, so test them with Double.isNaN.
 */
public final class LocationViewModel extends BaseViewModel {
    public double latitude = Double.NaN;
    public double longitude = Double.NaN;
    /**
     * The screens use location (fixes, true heading) while true.
     */
    public boolean enabled = true;
    /**
     * The heading type setting is magnetic: the compass needs no location.
     */
    public boolean magneticHeadingMode;
    public LocationStatus status = LocationStatus.WAITING_LOCATION;
    /**
     * True while the system permission dialog is open.
     */
    public boolean requestingPermission;
    /**
     * True from asking for a settings check until the status changes.
     */
    public boolean settingsPending;
    /**
     * Requests to the activity, each taken once: the permission to ask for, and a check of the
     * location settings.
     */
    public final Lazy<MutableLiveData<Object>> permissionLiveData = LazyKt.lazy(MutableLiveData::new);
    public final Lazy<MutableLiveData<Object>> settingsLiveData = LazyKt.lazy(MutableLiveData::new);
    private final LocationTracker tracker;
    private final PreferenceBinding headingType;
    private final Observer<Object> headingObserver = value -> magneticHeadingMode = "magnetic".equals(value);

    public LocationViewModel(Application application) {
        super(application);
        application.getClass();
        this.tracker = new LocationTracker(application, this);
        AppSettings.factory.initialize(application);
        this.headingType = AppSettings.instance.headingType;
        headingType.observeForever(headingObserver);
    }

    public final LocationTracker getTracker() {
        return tracker;
    }

    public final void setStatus(LocationStatus status) {
        // The manual place stands for the awaited fix.
        this.status = status == LocationStatus.WAITING_LOCATION && AppSettings.instance.sharesManualPlace() ? LocationStatus.LOCATION_AVAILABLE : status;
        this.settingsPending = false;
    }

    @Override
    protected void onCleared() {
        headingType.removeObserver(headingObserver);
        tracker.startUpdates(false);
    }
}
