package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * Shows each magnetometer reading in the calibration dialog: the accuracy as low, medium or high
 * and the field strength in µT. When the accuracy rises to high, the dialog's auto-dismiss
 * listener (if any) runs once.
 */
public final class CalibrationObserver implements Observer<Object> {
    public final DownloadRunnable views;
    public final String unit;
    public final String statusLow;
    public final String statusMedium;
    public final String statusHigh;
    public int lastLevel;

    public CalibrationObserver(DownloadRunnable views, String unit, String statusLow, String statusMedium, String statusHigh, int initialLevel) {
        this.views = views;
        this.unit = unit;
        this.statusLow = statusLow;
        this.statusMedium = statusMedium;
        this.statusHigh = statusHigh;
        this.lastLevel = initialLevel;
    }

    @Override
    public void onChanged(Object value) {
        SensorReading reading = (SensorReading) value;
        if (reading == null) {
            return;
        }
        int level = reading.accuracy;
        TextView accuracyValue = (TextView) views.calibAccuracyValue;
        if (accuracyValue != null) {
            // SensorManager.SENSOR_STATUS_ACCURACY_LOW/MEDIUM/HIGH are 1, 2 and 3; unreliable (0)
            // shows as low.
            accuracyValue.setText(level >= 3 ? statusHigh : level == 2 ? statusMedium : statusLow);
        }
        TextView fieldStrengthValue = (TextView) views.calibFieldStrengthValue;
        float[] v = reading.values;
        if (fieldStrengthValue != null && v != null && v.length >= 3) {
            double strength = Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
            fieldStrengthValue.setText(String.format(Locale.getDefault(), "%d %s", Math.round(strength), unit));
        }
        int previous = lastLevel;
        lastLevel = level;
        Object autoDismiss = views.attachment;
        if (level >= 3 && previous < 3 && autoDismiss instanceof Function0) {
            ((Function0<?>) autoDismiss).invoke();
        }
    }
}
