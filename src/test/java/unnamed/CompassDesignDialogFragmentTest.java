package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.MainScreenDriver.runFrames;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evlezo.mobile.MainMobileActivity;
import com.evlezo.mobile.SettingsMobileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class CompassDesignDialogFragmentTest {
    @Test
    public void designChosenInSettingsIsSavedAndShownByTheCompass() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        PreferenceStore.get(app).edit().putString("pref_heading_type", "magnetic").apply();
        ActivityController<MainMobileActivity> main = MainScreenDriver.launch();
        runFrames();
        CompassView2 compass = (CompassView2) main.get().getCompassFragments().compassFragment.compassPresenter.view;
        assertEquals("steel_black", compass.getCompassFaceName());

        shadowOf(main.get()).clearNextStartedActivities();
        main.get().menuSettingsButton.performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        main.pause().stop();
        ActivityController<SettingsMobileActivity> settings = Robolectric.buildActivity(SettingsMobileActivity.class, intent).setup();
        runFrames();
        SettingsFragment fragment = (SettingsFragment) settings.get().getSupportFragmentManager().findFragmentByTag("SettingsFragment");
        fragment.findPreference("pref_compass_face").performClick();
        runFrames();
        CompassDesignDialogFragment dialog = (CompassDesignDialogFragment)
                settings.get().getSupportFragmentManager().findFragmentByTag("ChooseCompassDialogMobileFragment");
        RadioGroup group = dialog.getBinding().designsGroup;
        assertEquals(group.findViewWithTag("steel_black").getId(), group.getCheckedRadioButtonId());
        // Unpaid: the bonus designs are listed but can't be chosen.
        for (CompassDesign design : CompassDesign.values()) {
            RadioButton button = group.findViewWithTag(design.name());
            assertEquals(design.name(), !design.bonus, button.isEnabled());
        }
        group.findViewWithTag("steel_silver").performClick();
        assertEquals("steel_silver", PreferenceStore.get(app).getString("pref_compass_face", null));

        settings.pause().stop().destroy();
        main.restart().resume();
        runFrames();
        assertEquals("steel_silver", compass.getCompassFaceName());
    }
}
