package unnamed;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.evlezo.compass3d.R;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Triple;

/**
 * State of the location panel: what it observes (each handled by CompassDisplayUpdater of the
 * same mode: field strength 0, speed 1, orientation 2, location 3), the texts it builds its rows
 * from, and the fix it shows.
 */
public final class LocationInfoViewModel extends AndroidViewModel implements GeocoderServices {
    /** The shown fix; NaN without one. The long-press menu opens it in a map. */
    public double latitude = Double.NaN;
    public double longitude = Double.NaN;
    public final Context context;
    /** Shown for a value that is not known. */
    public final String missingValue = "-";
    /** Shown for the speed while there is none. */
    public final String placeholderText = "-";
    /** Follows a number of degrees. */
    public final String unitSeparator = "\u00b0";
    /** Goes between the heading's degrees and its direction name. */
    public final Lazy<String> headingUnitLabel = LazyKt.lazy(() -> " ");
    /** Goes between the two values of a row (pitch and roll, strength and accuracy). */
    public final Lazy<String> unitLabel;
    public final MutableLiveData<Locale> localeState = new MutableLiveData<>(Locale.getDefault());
    public final Lazy<Geocoder> geocoder;
    public final Lazy<SensorDataSource> sensorSource;
    /** Mode 0: the magnetic field strength and the sensor's accuracy. */
    public final AltitudeDataSource fieldStrengthState;
    /** Mode 1: the speed of the fix in m/s, NaN without one. */
    public final MediatorLiveData<Object> speedState = new MediatorLiveData<>();
    /** Mode 2: azimuth, pitch and roll in radians. */
    public final SensorSource sensorState;
    /**
     * Mode 3: (location on, the fix as LocationResult, waiting for a first fix). Location is on
     * while the app may use it.
     */
    public final MediatorLiveData<Object> locationState = new MediatorLiveData<>();
    /** The info font size: 0 small, 100 medium, 200 large. */
    public final LiveData<Integer> textAppearance;

    public LocationInfoViewModel(Application application) {
        super(application);
        this.context = application;
        this.unitLabel = LazyKt.lazy(() -> application.getString(R.string.separator_slash));
        this.geocoder = LazyKt.lazy(() -> new Geocoder(application));
        this.sensorState = new SensorSource(application);
        this.sensorSource = LazyKt.lazy(() -> {
            SensorDataSource source = new SensorDataSource(sensorState);
            source.model = sensorState.declination;
            return source;
        });
        // The app's one magnetometer reading, which the main screen also watches for calibration.
        AppSettings.factory.initialize(application);
        this.fieldStrengthState = AppSettings.instance.getCompass();
        this.textAppearance = Transformations.map(
                new PreferenceBinding(PreferenceStore.get(application), "pref_info_font_size", 0, 2),
                value -> ((Number) value).intValue());
        LocationResults results = new LocationResults(application);
        locationState.setValue(new Triple<>(isLocationOn(), new LocationResult(), isLocationOn()));
        locationState.addSource(results, value -> {
            LocationResult result = (LocationResult) value;
            boolean on = isLocationOn();
            locationState.setValue(new Triple<>(on, result, on && result.location == null));
        });
        speedState.addSource(results, value -> {
            Location location = ((LocationResult) value).location;
            speedState.setValue(location != null && location.hasSpeed() ? location.getSpeed() : Float.NaN);
        });
    }

    /** Whether the app may use the location: the user has granted it, approximate or precise. */
    public boolean isLocationOn() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public Lazy<Geocoder> getGeocoder() {
        return geocoder;
    }
}
