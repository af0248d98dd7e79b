package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.location.Location;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The settings the screens observe, as LiveData over the default preferences, built once per
 * process by {@link #factory}.
 */
public final class AppSettings {
    public static final Factory factory = new Factory();
    public static volatile AppSettings instance;

    public final Lazy<AltitudeDataSource> unitsLazy;
    public final PreferenceBinding headingType;
    public final PreferenceBinding setLocationMode;
    public final PreferenceBinding qiblaPositionEnabled;
    public final PreferenceBinding lockScreenRotation;
    public final MutableLiveData<Boolean> keepScreenOn = new MutableLiveData<>(Boolean.TRUE);
    public final PreferenceBinding hasDonated;
    public final PreferenceBinding nightVisionMode;
    public final TraceProvider displayState = new TraceProvider();
    public final MutableLiveData<Boolean> pipMode = new MutableLiveData<>(Boolean.FALSE);
    private final LocationDataSource locationData = new LocationDataSource();
    /** The shared fixes come from GPS (else from the network provider). */
    public boolean preciseLocation;
    /** The device's last fix, shared again when the set-location mode goes off. */
    private Location deviceFix;
    private final Application application;

    private AppSettings(Application application) {
        this.application = application;
        unitsLazy = LazyKt.lazy(() -> new AltitudeDataSource(application));
        SharedPreferences prefs = PreferenceStore.get(application);
        headingType = new PreferenceBinding(prefs, "pref_heading_type", null, 3);
        setLocationMode = new PreferenceBinding(prefs, "pref_set_location_mode", false, 0);
        qiblaPositionEnabled = new PreferenceBinding(prefs, "pref_enable_qibla_position", false, 0);
        lockScreenRotation = new PreferenceBinding(prefs, "pref_lock_screen_rotation", true, 0);
        hasDonated = new PreferenceBinding(prefs, "inapp_has_donated", false, 0);
        nightVisionMode = new PreferenceBinding(prefs, "pref_night_vision_mode", false, 0);
        // The set-location mode (advanced settings) shares the saved place instead of the fixes,
        // from when it is turned on or the place is saved again.
        Observer<Object> placeChanged = value -> {
            if (locationData.isInitialized() || Boolean.TRUE.equals(setLocationMode.getValue())) {
                shareFix(deviceFix);
            }
        };
        locationData.addSource(setLocationMode, placeChanged);
        locationData.addSource(new PreferenceBinding(prefs, "pref_manual_address_lat", null, 1), placeChanged);
    }

    /** Shares the device's fix, or the saved place while the set-location mode is on. */
    public void shareFix(Location fix) {
        deviceFix = fix;
        Location manual = Boolean.TRUE.equals(setLocationMode.getValue()) ? DisplayUtils.getManualLocation(application) : null;
        locationData.notifyLocation(manual != null ? manual : fix);
    }

    /** The set-location mode is on with a saved place, which the screens take as the location. */
    public boolean sharesManualPlace() {
        return Boolean.TRUE.equals(setLocationMode.getValue()) && DisplayUtils.getManualLocation(application) != null;
    }

    /** Qibla is offered only in the regions where the app shows it. */
    public boolean isQiblaEnabled() {
        return DisplayUtils.isSpecialRegion(application);
    }

    public AltitudeDataSource getCompass() {
        return unitsLazy.getValue();
    }

    /** The location fixes that the screens share. */
    public LocationDataSource defaultData() {
        return locationData;
    }

    public static final class Factory {
        public void init(Application application) {
            synchronized (this) {
                if (instance == null) {
                    instance = new AppSettings(application);
                }
            }
        }

        public void initialize(Application application) {
            init(application);
        }
    }
}
