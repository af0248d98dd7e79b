/*
 * Shows live magnetic field strength in microtesla and a sensor accuracy label on the watch. The
 * field listener registered with the orientation sensor packs each strength and accuracy into a
 * message with what 1. The handler then updates the views on the main thread, throttled so the
 * text changes at most about once per 150 ms and only the newest pending reading survives. The
 * magnetic sensor gets a listener that ignores its readings. Both sensors are fetched and
 * registered in onResume and unregistered in onPause and pauseSensors, which check for null
 * because they can run before onResume has set the fields.
 */
package com.evlezo.compass.activity;

import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.evlezo.common.sensor.AccuracyListener;
import com.evlezo.common.sensor.FieldListener;
import com.evlezo.common.sensor.MagneticSensor;
import com.evlezo.common.sensor.OrientationSensor;
import com.evlezo.common.util.SdkVersionChecker;
import com.evlezo.compass.R;

import java.lang.ref.WeakReference;

/**
 * Wear calibration activity
 */
public class CalibrationActivity extends BaseWearActivity {

    private final String title = "Calibration";

    private MagneticSensor magneticSensor;
    private OrientationSensor orientationSensor;

    private TextView accuracyView;
    private TextView fieldStrengthView;
    private TextView accuracyTitleView;

    /**
     * Elapsed-realtime time of the last view update, set only in updateReading; starting at 0 lets
     * the first reading pass the interval check at once.
     */
    private long lastUpdateTime;

    /**
     * Minimum spacing in milliseconds between view updates; the field listener compares against
     * this.
     */
    private final int sampleIntervalMs = 150;

    private String highAccuracyText;
    private String mediumAccuracyText;
    private String lowAccuracyText;
    private String unitText;

    private final CalibrationHandler handler = new CalibrationHandler(this);

    /**
     * Handles messages to main activity
     */
    private static class CalibrationHandler extends Handler {

        /**
         * A weak reference keeps queued delayed messages from holding a finished activity; once it
         * is gone, messages are dropped.
         */
        private final WeakReference<CalibrationActivity> activityRef;

        public CalibrationHandler(CalibrationActivity a) {
            this.activityRef = new WeakReference<>(a);
        }

        @Override
        public void handleMessage(Message msg) {
            CalibrationActivity activity = activityRef.get();
            if (activity == null) return;

            switch (msg.what) {
                // reading changed
                case 1:
                    // arg1 holds the rounded strength and arg2 the raw accuracy status.
                    activity.updateReading(msg.arg1, msg.arg2);
                    break;
            }
        }
    }

    /**
     * {@link FieldListener#onFieldStrength(float, int)}
     */
    private FieldListener fieldListener = new FieldListener() {
        @Override
        public void onFieldStrength(float strength, int accuracy) {
            Message message = handler.obtainMessage();
            message.what = 1;
            // Message args are ints, so the strength is rounded, e.g. 47.6 becomes 48.
            message.arg1 = Math.round(strength);
            message.arg2 = accuracy;

            // Dropping any still-queued reading means a burst within one interval delivers only
            // its latest value.
            handler.removeMessages(1);

            long timeSinceLastUpdate = SystemClock.elapsedRealtime() - lastUpdateTime;
            if (timeSinceLastUpdate > sampleIntervalMs) {
                handler.sendMessage(message);
            } else {
                // Waits out the rest of the interval: last update at 10000 ms and now 10100 ms
                // gives 10000 + 150 - 10100 = 50 ms. An elapsed time of exactly 150 ms lands here
                // with a delay of 0.
                long delay = (lastUpdateTime + sampleIntervalMs) - SystemClock.elapsedRealtime();
                handler.sendMessageDelayed(message, delay);
            }
        }
    };

    /**
     * {@link AccuracyListener#onReadingsChanged(float[], float[], boolean)}
     */
    private AccuracyListener accuracyListener = new AccuracyListener() {
        @Override
        public void onReadingsChanged(float[] magnetic, float[] earth, boolean accurate) {
            // don't care
        }
    };

    /**
     * Updates the view after changes to field strength to avoid too many UI updates
     * @param fieldStrength The field strength
     * @param accuracy The current accuracy
     */
    private void updateReading(int fieldStrength, int accuracy) {
        // The throttle in the field listener measures from this stamp, taken when the views
        // actually change.
        lastUpdateTime = SystemClock.elapsedRealtime();
        if (fieldStrengthView != null) {
            fieldStrengthView.setText(fieldStrength+unitText);
        }

        if (accuracyView != null) {
            // Any status other than high or medium falls to the default and shows the low text.
            switch (accuracy) {
                case SensorManager.SENSOR_STATUS_ACCURACY_HIGH:
                    accuracyView.setText(highAccuracyText);
                    break;
                case SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM:
                    accuracyView.setText(mediumAccuracyText);
                    break;
                default:
                    accuracyView.setText(lowAccuracyText);
                    break;
            }
        }
    }

    /**
     * {@link android.app.Activity#onCreate(Bundle)}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        highAccuracyText = getString(R.string.accuracy_high);
        mediumAccuracyText = getString(R.string.accuracy_medium);
        lowAccuracyText = getString(R.string.accuracy_low);
        unitText = getString(R.string.unit_microtesla);

        setContentView(R.layout.calibration_wear);

        accuracyView = (TextView)findViewById(R.id.calib_accuracy_value);
        accuracyTitleView = (TextView)findViewById(R.id.calib_accuracy_title);

        // Failing either support check hides the accuracy value and its title.
        if (!SdkVersionChecker.supportsAccuracy(true)) {
            accuracyView.setVisibility(View.GONE);
            accuracyTitleView.setVisibility(View.GONE);
        }

        if (!SdkVersionChecker.supportsAccuracy(false)) {
            accuracyView.setVisibility(View.GONE);
            ((TextView)findViewById(R.id.calib_accuracy_title)).setVisibility(View.GONE);
        }

        fieldStrengthView = (TextView)findViewById(R.id.calib_field_strength_value);
        // Stays blank until the first reading comes through the handler.
        fieldStrengthView.setText("");
    }

    /**
     * {@link BaseWearActivity#pauseSensors()}
     */
    @Override
    public void pauseSensors() {
        super.pauseSensors();
        if (magneticSensor != null) {
            magneticSensor.unregister(accuracyListener);
        }
        if (orientationSensor != null) {
            orientationSensor.unregister(fieldListener);
        }
    }

    /**
     * {@link BaseWearActivity#resumeSensors()}
     */
    @Override
    public void resumeSensors() {
        super.resumeSensors();
        magneticSensor.register(accuracyListener);
        orientationSensor.register(fieldListener);
    }

    /**
     * {@link android.app.Activity#onPause()}
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (magneticSensor != null) {
            magneticSensor.unregister(accuracyListener);
        }
        if (orientationSensor != null) {
            orientationSensor.unregister(fieldListener);
        }
    }

    /**
     * {@link android.app.Activity#onResume()}
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Instances are fetched on every resume before registering; resumeSensors and the pause
        // paths work on these fields.
        magneticSensor = MagneticSensor.getInstance(this, true);
        orientationSensor = OrientationSensor.getInstance(this, true);

        magneticSensor.register(accuracyListener);
        orientationSensor.register(fieldListener);
    }
}
