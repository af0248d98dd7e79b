package unnamed;

import android.hardware.SensorManager;
import android.location.Location;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.evlezo.mobile.MainMobileActivity;

/**
 * The main screen's observers of its view model, by kind: 0 the qibla position setting, 1 the
 * location data and the heading type, 2 the screen rotation lock, 3 keep screen on, 4 the magnetic
 * field model (a low accuracy asks for calibration).
 */
public final class MainObserver implements Observer<Object> {
    public final int kind;
    public final MainMobileActivity activity;

    public MainObserver(int kind, MainMobileActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        MainMobileActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.qiblaAvailable = Boolean.TRUE.equals(value);
                activity.updateMenuButtons();
                return;
            case 2:
                if (Boolean.TRUE.equals(value)) {
                    activity.lockScreenOrientation();
                } else {
                    activity.setRequestedOrientation(-1);
                }
                return;
            case 3:
                if (Boolean.TRUE.equals(value)) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                return;
            case 4:
                activity.getViewModel().calibrationNeeded = ((MagneticFieldModel) value).accuracy < SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM;
                activity.updateMenuButtons();
                return;
            default:
                // A shared location, a fix or the manual place, makes true heading available.
                if (value instanceof Location) {
                    activity.getLocationState().setStatus(LocationStatus.LOCATION_AVAILABLE);
                }
                activity.updateFragments();
                return;
        }
    }
}
