/*
 * Opens the calibration dialog from the main screen's calibrate button and feeds magnetometer
 * events through the SensorManager shadow, checking the accuracy text, the field strength and when
 * the dialog closes. The magnetometer is added to the shadow before the main screen starts. A
 * fixed screen-size qualifier keeps the layout the same on every run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.MainScreenDriver.runFrames;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.evlezo.compass3d.R;
import com.evlezo.mobile.MainMobileActivity;
import com.felipecsl.gifimageview.library.GifImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class CalibrationDialogFragmentTest {
    @Test
    public void calibrateButtonShowsLiveAccuracyAndClosesOnHigh() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(magnetometer);
        MainMobileActivity activity = MainScreenDriver.start();

        // runFrames() after each click and event lets the fragment transaction and the dialog's
        // views update before they are read.
        activity.menuCalibrateButton.performClick();
        runFrames();
        CalibrationDialogFragment dialog = (CalibrationDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("CalibrationDialogFragment");
        assertTrue(dialog.getDialog().isShowing());
        GifImageView gif = dialog.getDialog().findViewById(R.id.gifImageView);
        assertNotNull(gif.getDrawable());

        // The field (30, 0, 40) has magnitude sqrt(900 + 1600) = 50, shown as "50" with the
        // microtesla unit; low accuracy keeps the dialog open.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer)
                .setValues(new float[]{30f, 0f, 40f}).setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_LOW).build());
        runFrames();
        TextView accuracy = dialog.getDialog().findViewById(R.id.calib_accuracy_value);
        TextView strength = dialog.getDialog().findViewById(R.id.calib_field_strength_value);
        assertEquals(activity.getString(R.string.accuracy_low), accuracy.getText().toString());
        assertEquals("50 " + activity.getString(R.string.unit_microtesla), strength.getText().toString());
        assertTrue(dialog.getDialog().isShowing());

        // A high-accuracy sample closes the dialog by itself; this field's magnitude is 45.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer)
                .setValues(new float[]{0f, 0f, 45f}).setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH).build());
        runFrames();
        // isAdded turning false shows the fragment itself was removed, not just its dialog hidden.
        assertFalse(dialog.isAdded());

        // Without high accuracy it stays until OK.
        activity.menuCalibrateButton.performClick();
        runFrames();
        // No high-accuracy sample arrives this time, so the second dialog is closed through
        // MainScreenDriver.pressOk using the fragment's tag.
        MainScreenDriver.pressOk(activity, "CalibrationDialogFragment");
    }
}
