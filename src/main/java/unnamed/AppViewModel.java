/*
 * Holds the screen state as lazily built values, each made by a numbered ServiceProvider, together
 * with plain UI flags such as menu visibility, calibration, ads start-up and saved
 * picture-in-picture colors. The constructor merges two preference bindings into one
 * LocationDataSource: two SourceObservers, tagged 0 and 1, feed it, and it is given a starting
 * value at once. isConsentRequired takes part in that starting value. locationSource maps another
 * lazily built source through IndexedFunction(17). onCleared resets only the pending and ready
 * flags.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

public final class AppViewModel extends BaseViewModel {
    public boolean hasData;
    public SunMoonState sunMoonState;
    public final LazyValue resultLazy;
    public final LazyValue valueLazy;
    public final LazyValue stateLazy;
    public final LazyValue pendingLazy;
    public final LazyValue extraLazy;
    public final LazyValue modeLazy;
    public final LazyValue flagLazy;
    public final LiveData locationSource;
    public final LazyValue secondaryLazy;

    public boolean pending;
    public boolean ready;
    public final ValueWrapper wrapper = new ValueWrapper();
    public LocationInfoFragment locationFragment;
    public SunMoonFragment sunMoonFragment;
    public Boolean cachedFlag;
    public Integer cachedMode;
    public Integer cachedLevel;

    public AppViewModel(Application application) {
        super(Objects.requireNonNull(application));
        this.stateLazy = new LazyValue(new ServiceProvider(21));

        this.flagLazy = new LazyValue(new ServiceProvider(23));

        this.valueLazy = new LazyValue(new ServiceProvider(24));

        this.modeLazy = new LazyValue(new ServiceProvider(25));

        this.secondaryLazy = new LazyValue(new ServiceProvider(26));

        this.resultLazy = new LazyValue(new ServiceProvider(27));

        this.pendingLazy = new LazyValue(new ServiceProvider(28));

        LazyValue sourceLazy = new LazyValue(new ServiceProvider(29));
        // sourceLazy is forced here, so its provider runs during construction, and the LazyValue
        // is kept only in this local.
        this.locationSource = SourceOps.distinct(SourceOps.map((LiveData) sourceLazy.getValue(), new IndexedFunction(17)));
        this.sunMoonState = SunMoonState.SUN;
        this.extraLazy = new LazyValue(new ServiceProvider(22));
        // Settings are initialized before the preference bindings below are forced and read.
        AppSettings.factory.initialize(application);
        LocationDataSource mediator = new LocationDataSource();
        LazyValue secondary = this.secondaryLazy;
        // Each observer gets its own tag (0 here, 1 below) so one observer class can handle either
        // source.
        SourceObserver firstObserver = new SourceObserver(mediator, this, 0);
        mediator.addSource((PreferenceBinding) secondary.getValue(), new ObserverAdapter(firstObserver, 6));
        LazyValue result = this.resultLazy;
        SourceObserver secondObserver = new SourceObserver(mediator, this, 1);
        mediator.addSource((PreferenceBinding) result.getValue(), new ObserverAdapter(secondObserver, 6));

        // Sets a value before either source emits, so observers have something to read from the
        // start. It is true only when the secondary preference holds FALSE and consent is not
        // required. For example, secondary FALSE, result TRUE and night vision available gives
        // false.
        mediator.setValue(MediaUtils.equalsNullSafe(((PreferenceBinding) this.secondaryLazy.getValue()).getValue(), Boolean.FALSE) && !isConsentRequired());
        this.locationSourceView = SourceOps.distinct(mediator);
    }

    @Override
    public final void onCleared() {
        Logger2.logDebug(this, "viewmodel oncleared");
        // Only these two flags are reset; menu, calibration and saved-color fields keep their
        // values.
        this.pending = false;
        this.ready = false;
    }

    public final TraceProvider getTraceProvider() {
        // The first call creates the provider through pendingLazy; later calls return the same
        // instance.
        return (TraceProvider) this.pendingLazy.getValue();
    }

    public final boolean isConsentRequired() {
        // Requires both night vision availability and a result preference equal to TRUE; either
        // one missing gives false.
        return DisplayUtils.isNightVisionAvailable(application) && MediaUtils.equalsNullSafe(((PreferenceBinding) this.resultLazy.getValue()).getValue(), Boolean.TRUE);
    }

    public final boolean isEnabled() {
        ((Boolean) this.extraLazy.getValue()).booleanValue();
        return true;
    }

    public final LiveData locationSourceView;

    /**
     * The menu buttons show while true; a touch sets it and some seconds without one clear it.
     */
    public boolean menuVisible;
    /**
     * True while the magnetic sensor asks for calibration; the calibrate button blinks.
     */
    public boolean calibrationNeeded;
    /**
     * Starts as FALSE, so observers see false until something posts true.
     */
    public final MutableLiveData<Boolean> adsInitialized = new MutableLiveData<>(Boolean.FALSE);
    /**
     * The container backgrounds saved when picture-in-picture made them transparent.
     */
    public Integer savedCompassBackgroundColor;
    /**
     * The second saved background; like the compass color, it stays null until picture-in-picture
     * stores it.
     */
    public Integer savedMainRootBackgroundColor;
}
