/*
 * With magnetic heading and target type "0" stored before start, the main screen opens with a
 * compass that uses a target direction and a selected target button. Clicking the button and
 * confirming TargetResetDialogFragment should write "-1" to pref_target_type2 and clear both the
 * button's selection and the compass target.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.MainScreenDriver.runFrames;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import com.evlezo.mobile.MainMobileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class TargetResetDialogFragmentTest {
    @Test
    public void targetButtonAsksThenClearsTheTarget() {
        Application app = RuntimeEnvironment.getApplication();
        // Adds a magnetic field sensor, so the activity finds one when it starts with magnetic
        // heading.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        SharedPreferences preferences = PreferenceStore.get(app);
        // Written before the activity starts, so the screen reads these values when it is created.
        preferences.edit().putString("pref_heading_type", "magnetic").putString("pref_target_type2", "0").apply();
        MainMobileActivity activity = MainScreenDriver.start();
        runFrames();
        // The compass view is reached through the fragment's presenter; the same instance is
        // checked again after the reset.
        CompassView2 compass = (CompassView2) activity.getCompassFragments().compassFragment.compassPresenter.view;
        assertTrue(compass.getUseTargetDirection());
        assertEquals(View.VISIBLE, activity.menuTargetButton.getVisibility());
        assertTrue(activity.menuTargetButton.isSelected());

        activity.menuTargetButton.performClick();
        runFrames();
        // Confirms the dialog found by its tag; the assertions that follow run after this press.
        MainScreenDriver.pressOk(activity, "TargetResetDialogFragment");
        assertEquals("-1", preferences.getString("pref_target_type2", null));
        assertFalse(activity.menuTargetButton.isSelected());
        assertFalse(compass.getUseTargetDirection());
    }
}
