package unnamed;

import kotlin.Unit;
import android.os.Bundle;

import com.inmobi.media.K4;
import com.inmobi.media.Ld;
import com.inmobi.media.Ll;
import com.evlezo.mobile.MainMobileActivity;

/**
 * Returns one value chosen by a fixed index each time invoke is called. The index selects a field
 * of the AppSettings singleton, Unit, a shared holder singleton, a static factory result, a
 * freshly built dialog fragment or the current compass parameter value. Settings and compass cases
 * first check that their singleton exists and call Checks.failState otherwise. Because the index
 * is final, one provider always gives the same kind of value.
 */
public final class ServiceProvider implements Invalidator {
    /**
     * Fixed at construction; any value outside 0 to 28, negative ones included, goes to the
     * default case.
     */
    public final int index;

    public ServiceProvider(Session session, final int n) {
        this.index = n;
    }

    public ServiceProvider(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke() {

        int n = this.index;
        // Stays null when a singleton is missing and Checks.failState returns instead of throwing.
        Object result = null; // Local variable to store the return value.

        switch (n) {
            case 0:
                AppSettings installedApp = AppSettings.instance;
                if (installedApp != null) {
                    // The lazy value is cast to AltitudeDataSource, so a value of another type
                    // throws ClassCastException; case 23 returns the same value.
                    result = (AltitudeDataSource) installedApp.unitsLazy.getValue();
                } else {
                    Checks.failState("LiveDataRepoSingleton instance not built yet");
                }
                break;

            case 1:
                // Cases 1 and 2 both give Unit.INSTANCE, so callers cannot tell them apart by
                // result.
                result = Unit.INSTANCE;
                break;

            case 2:
                result = Unit.INSTANCE;
                break;

            case 3:
                // Cases 3 to 7 return existing singletons, so repeated calls give the same object.
                result = SharedValueHolder.INSTANCE;
                break;

            case 4:
                result = SharedStateHolder.INSTANCE;
                break;

            case 5:
                result = SharedConfigHolder.INSTANCE;
                break;

            case 6:
                result = SharedCacheHolder.INSTANCE;
                break;

            case 7:
                result = SharedContextHolder.INSTANCE;
                break;

            case 8:
                // Cases 8 to 10 pass a static factory's result through unchanged.
                result = K4.a();
                break;

            case 9:
                result = Ld.a();
                break;

            case 10:
                result = Ll.a();
                break;

            case 11:
                AppSettings installedApp4 = AppSettings.instance;
                if (installedApp4 != null) {
                    // getCompass is called again on each invoke rather than cached here.
                    result = installedApp4.getCompass();
                } else {
                    Checks.failState("LiveDataRepoSingleton instance not built yet");
                }
                break;

            case 12:
                AppSettings installedApp5 = AppSettings.instance;
                if (installedApp5 != null) {
                    // Cases 12, 13, 21 and 24 to 28 return the settings field object itself, read
                    // at call time, not a copy.
                    result = installedApp5.headingType;
                } else {
                    Checks.failState("LiveDataRepoSingleton instance not built yet");
                }
                break;

            case 13:
                AppSettings installedApp6 = AppSettings.instance;
                if (installedApp6 != null) {
                    result = installedApp6.setLocationMode;
                } else {
                    Checks.failState("LiveDataRepoSingleton instance not built yet");
                }
                break;

            // The dialog cases read MainMobileActivity.defaultValue so that the activity class is initialised.
            case 14:
                int ignoredQibla = MainMobileActivity.defaultValue;
                // Cases 14 to 20 create a new fragment on every call, so each caller gets its own
                // instance.
                result = new QiblaDialog();
                break;

            case 15:
                final int ignoredDisclaimer = MainMobileActivity.defaultValue;
                result = new DisclaimerDialogFragment();
                break;

            case 16:
                final int ignoredQiblaDisclaimer = MainMobileActivity.defaultValue;
                result = new QiblaDisclaimerDialogFragment();
                break;

            case 17:
                final int ignoredTwilight = MainMobileActivity.defaultValue;
                result = new TwilightTimesDialog();
                break;

            case 18:
                final int ignoredNotice = MainMobileActivity.defaultValue;
                result = new NoticeDialogFragment();
                break;

            case 19:
                final int ignoredHelp = MainMobileActivity.defaultValue;
                result = new HelpDialogFragment();
                break;

            case 20:
                final int ignoredCalibration = MainMobileActivity.defaultValue;
                BaseDialogFragment dialog = new CalibrationDialogFragment();
                final Bundle arguments = new Bundle();
                // Only the calibration dialog gets arguments: an auto-dismiss flag set to true,
                // attached before the fragment is returned.
                arguments.putBoolean("auto-dismiss", true);
                dialog.setArguments(arguments);
                result = dialog;
                break;

            case 21:
                AppSettings installedApp22 = AppSettings.instance;
                if (installedApp22 != null) {
                    result = installedApp22.qiblaPositionEnabled;
                } else {
                    Checks.failState("LiveDataRepoSingleton instance not built yet");
                }
                break;

            case 22:
                if (DelegatingWrapper.secondaryInstance == null) {
                    Checks.failState("CompassParametersSingleton instance not built yet");
                } else {
                    DelegatingWrapper wrapper = DelegatingWrapper.secondaryInstance;
                    wrapper.getClass();
                    // The wrapper's target must be a CompassParameters; currentValue is asked on
                    // each call, so the value is not fixed when the provider is made.
                    result = ((CompassParameters) wrapper.target).currentValue();
                }
                break;

            case 23:
                AppSettings installedApp35 = AppSettings.instance;
                if (installedApp35 != null) {
                    result = (AltitudeDataSource) installedApp35.unitsLazy.getValue();
                } else {
                    Checks.failState("LiveDataRepoSingleton instance not built yet");
                }
                break;

            case 24:
                AppSettings installedApp36 = AppSettings.instance;
                if (installedApp36 != null) {
                    result = installedApp36.lockScreenRotation;
                } else {
                    Checks.failState("LiveDataRepoSingleton instance not built yet");
                }
                break;

            case 25:
                AppSettings installedApp37 = AppSettings.instance;
                if (installedApp37 != null) {
                    result = installedApp37.keepScreenOn;
                } else {
                    Checks.failState("LiveDataRepoSingleton instance not built yet");
                }
                break;

            case 26:
                AppSettings installedApp38 = AppSettings.instance;
                if (installedApp38 != null) {
                    result = installedApp38.hasDonated;
                } else {
                    Checks.failState("LiveDataRepoSingleton instance not built yet");
                }
                break;

            case 27:
                AppSettings installedApp3 = AppSettings.instance;
                if (installedApp3 != null) {
                    result = installedApp3.nightVisionMode;
                } else {
                    Checks.failState("LiveDataRepoSingleton instance not built yet");
                }
                break;

            case 28:
                AppSettings installedApp30 = AppSettings.instance;
                if (installedApp30 != null) {
                    result = installedApp30.displayState;
                } else {
                    Checks.failState("LiveDataRepoSingleton instance not built yet");
                }
                break;

            default:
                AppSettings installedApp2 = AppSettings.instance;
                if (installedApp2 != null) {
                    // Any unlisted index returns what defaultData builds from the settings
                    // singleton.
                    result = installedApp2.defaultData();
                } else {
                    Checks.failState("LiveDataRepoSingleton instance not built yet");
                }
                break;
        }

        return result;
    }
}
