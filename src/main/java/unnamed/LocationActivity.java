/*
 * Base activity that gets location access, by asking for the tracker's permission and checking
 * device location settings, and switches the tracked source between the network and GPS providers.
 * All state lives in a LocationViewModel that is created on first use. A granted permission leads
 * to checkLocationSettings, whose resolution returns through onActivityResult. A denial at either
 * step sets NO_PERMISSION and calls the subclass's onLocationDenied. onCreate observes the view
 * model's permission and settings LiveData and routes tracker changes through a LocationDataSource
 * that this activity observes.
 */
package unnamed;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public abstract class LocationActivity extends AppCompatActivity {

    /**
     * Request codes 33 and 34 tell the permission reply in onRequestPermissionsResult apart from
     * the settings resolution in onActivityResult.
     */
    public final int permissionRequestCode = 33;
    public final int settingsRequestCode = 34;
    /**
     * The three producers supply the view-model store, factory and creation extras, and the view
     * model is built on the first getValue call.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * True only between onResume and onPause.
     */
    public boolean resumed;
    public static final int NO_RESULT;

    static {
        NO_RESULT = 0;
    }

    public LocationActivity() {
        ViewModelLambda factoryProducer = new ViewModelLambda(0, this);
        ViewModelLambda storeProducer = new ViewModelLambda(1, this);
        ViewModelLambda extrasProducer = new ViewModelLambda(2, this);
        viewModelLazy = new ViewModelLazy(ClassReferences.of(LocationViewModel.class), storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Does nothing until the tracker has a locationRequest. Success goes to ActivityCallback mode
     * 0, and failure is delivered on the main thread.
     */
    public final void checkLocationSettings() {
        LocationRequest request = ((LocationViewModel) viewModelLazy.getValue()).getTracker().locationRequest;
        if (request != null) {
            Logger2.debug(this, "checking location settings");
            LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(request).build();
            Task task = LocationServices.getSettingsClient(this).checkLocationSettings(locationSettingsRequest);
            task.getClass();
            ActivityCallback successListener = new ActivityCallback(this, 0);
            task.addOnSuccessListener(new AdResponse3(27, successListener));
            SettingsFailureListener failureListener = new SettingsFailureListener(this);
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
        }
    }

    public abstract void onLocationDenied();

    /**
     * requestingPermission stays true while the system dialog is up and is cleared in
     * onRequestPermissionsResult.
     */
    public final void requestPermission() {
        ((LocationViewModel) viewModelLazy.getValue()).requestingPermission = true;
        Logger2.debug(this, "request permission " + ((LocationViewModel) viewModelLazy.getValue()).getTracker().getPermission());
        ActivityCompat.requestPermissions(this, new String[]{((LocationViewModel) viewModelLazy.getValue()).getTracker().getPermission()}, permissionRequestCode);
    }

    public final LocationViewModel getLocationState() {
        return (LocationViewModel) viewModelLazy.getValue();
    }

    public final boolean usesSecondaryProvider() {
        // The primary provider is the network one; the secondary is GPS (the GPS button).
        return !getLocationState().getTracker().selectableSource.preferNetwork;
    }

    /**
     * preferNetwork true means the network provider is selected, so useSecondary equal to
     * preferNetwork means a switch is wanted. Otherwise the call changes nothing. Example:
     * preferNetwork true and useSecondary true make preferNetwork false, give GPS the current
     * active state, stop the network provider and clear its requested flag.
     */
    public final void setUseSecondaryProvider(boolean useSecondary) {
        if (useSecondary == getLocationState().getTracker().selectableSource.preferNetwork) {
            getLocationState().setStatus(LocationStatus.WAITING_LOCATION);
            LocationTracker tracker = getLocationState().getTracker();
            LocationSource source = tracker.selectableSource;
            NetworkProviderSource primary = source.networkProvider;
            GpsProviderSource secondary = source.gpsProvider;
            if (useSecondary == source.preferNetwork) {
                source.preferNetwork = !useSecondary;
                boolean active = source.active;
                // hand the active state over to the selected provider and stop the other one
                if (useSecondary) {
                    secondary.setActive(active);
                    primary.setActive(false);
                    primary.requested = false;
                } else {
                    primary.setActive(active);
                    secondary.setActive(false);
                    secondary.requested = false;
                }
                // After the switch, the newly selected provider's cached location is pushed to
                // listeners at once rather than waiting for its next fix.
                if (source.preferNetwork) {
                    Location location = source.networkLocation;
                    Logger2.debug(source, "selectable location callback " + location);
                    source.notifyLocation(location);
                } else {
                    Location location = source.gpsLocation;
                    Logger2.debug(source, "selectable location callback " + location);
                    source.notifyLocation(location);
                }
            }
            // The tracker is notified even when the inner branch did not run, once the status has
            // been set to WAITING_LOCATION.
            tracker.notifyChanged();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == settingsRequestCode) {
            switch (resultCode) {
                // -1 is Activity.RESULT_OK: the user resolved the settings, so updates start in a
                // coroutine tied to this activity's lifecycle.
                case -1:
                    Logger2.debug(this, "location settings ok now. start location updates");
                    CoroutineScope coroutineScope = LifecycleOwnerKt.getLifecycleScope(this);
                    AdScope.launch(coroutineScope, null, null, new BillingSuspendLambda(this, null, 14), 3);
                    return;
                // 0 is RESULT_CANCELED. Location may still have been turned on, so it is checked
                // directly before giving up.
                case 0:
                    Logger2.debug(this, "location settings cannot be resolved.");
                    Object systemService = (LocationManager) this.getSystemService("location");
                    systemService.getClass();
                    boolean enabled;
                    // From API 28 the system-wide location switch is read. Earlier versions count
                    // location as enabled when either the network or the gps provider is on.
                    if (Build.VERSION.SDK_INT >= 28) {
                        LocationManager locationManager = (LocationManager) systemService;
                        enabled = LocationManagerCompat.isLocationEnabled(locationManager);
                    } else {
                        enabled = ((LocationManager) systemService).isProviderEnabled("network") || ((LocationManager) systemService).isProviderEnabled("gps");
                    }
                    if (enabled) {
                        Logger2.debug(this, "location is enabled. start location updates");
                        ((LocationViewModel) viewModelLazy.getValue()).setStatus(LocationStatus.WAITING_LOCATION);
                        ((LocationViewModel) viewModelLazy.getValue()).getTracker().startUpdates(true);
                    } else {
                        Logger2.debug(this, "location not enabled.");
                        ((LocationViewModel) viewModelLazy.getValue()).setStatus(LocationStatus.NO_PERMISSION);
                        onLocationDenied();
                    }
                    return;
                default:
                    return;
            }
        } else {
            // Request codes other than the settings code fall through to the superclass.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both LiveData are observed with this activity as lifecycle owner, so the observers stop
        // when it is destroyed.
        LiveData permissionLiveData = (LiveData) ((LocationViewModel) viewModelLazy.getValue()).permissionLiveData.getValue();
        ActivityCallback managerListener = new ActivityCallback(this, 1);
        ObserverAdapter managerObserver = new ObserverAdapter(managerListener, 3);
        permissionLiveData.observe(this, managerObserver);
        LiveData settingsLiveData = (LiveData) ((LocationViewModel) viewModelLazy.getValue()).settingsLiveData.getValue();
        ActivityObserver settingsListener = new ActivityObserver(0, this);
        settingsLiveData.observe(this, settingsListener);
        LocationTracker state = ((LocationViewModel) viewModelLazy.getValue()).getTracker();
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        state.getClass();
        // The holder and LongRef are created once and passed into ThrottledUpdate, so every
        // tracker change handled through the data source shares them.
        LocationDataSource dataSource = new LocationDataSource();
        BitmapHolder bitmapHolder = new BitmapHolder();
        Ref.LongRef longRef = new Ref.LongRef();
        ThrottledUpdate update = new ThrottledUpdate(bitmapHolder, longRef, dataSource, state, scope);
        ObserverAdapter sourceObserver = new ObserverAdapter(update, 2);
        dataSource.addSource(state, sourceObserver);
        ActivityObserver sourceListener = new ActivityObserver(1, this);
        dataSource.observe(this, sourceListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // getClass() throws NullPointerException on a null array, serving as a null check.
        permissions.getClass();
        grantResults.getClass();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ((LocationViewModel) viewModelLazy.getValue()).requestingPermission = false;
        if (requestCode == permissionRequestCode) {
            // Granted only when exactly one result comes back and it equals
            // PackageManager.PERMISSION_GRANTED (0).
            if (grantResults.length == 1 && grantResults[0] == 0) {
                Logger2.debug(this, "permission granted. checking location settings");
                checkLocationSettings();
            } else {
                Logger2.debug(this, "permission denied");
                ((LocationViewModel) viewModelLazy.getValue()).setStatus(LocationStatus.NO_PERMISSION);
                onLocationDenied();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }
}
