/*
 * Follows a design choice from the main screen through settings and back: openDesigns() leaves the
 * main screen by its settings button and opens the compass design dialog, and backToMain()
 * destroys settings and restarts the main screen. The test keeps the compass view and its rose
 * node from the first start, so the checks after each return show that same view repainting.
 * Magnetic heading and a magnetometer are set up first, so the compass runs without a location.
 */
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

import com.evlezo.compass3d.R;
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
    private ActivityController<SettingsMobileActivity> settings;

    /** From the main screen's settings button to the compass design dialog's buttons. */
    private RadioGroup openDesigns(ActivityController<MainMobileActivity> main) {
        // Earlier started activities are cleared, so the next one recorded is the one from the
        // settings button.
        shadowOf(main.get()).clearNextStartedActivities();
        main.get().menuSettingsButton.performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // The main screen is paused and stopped as it is when settings cover it, so backToMain()
        // can restart it.
        main.pause().stop();
        settings = Robolectric.buildActivity(SettingsMobileActivity.class, intent).setup();
        runFrames();
        settings.get().settingsFragment.findPreference("pref_compass_face").performClick();
        runFrames();
        CompassDesignDialogFragment dialog = (CompassDesignDialogFragment)
                settings.get().getSupportFragmentManager().findFragmentByTag("ChooseCompassDialogMobileFragment");
        return dialog.getBinding().designsGroup;
    }

    private void backToMain(ActivityController<MainMobileActivity> main) {
        settings.pause().stop().destroy();
        // restart() then resume() bring the stopped main screen back to the front, the path it
        // takes when settings close.
        main.restart().resume();
        runFrames();
    }

    @Test
    public void designChosenInSettingsIsSavedAndShownByTheCompass() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        PreferenceStore.get(app).edit().putString("pref_heading_type", "magnetic").apply();
        ActivityController<MainMobileActivity> main = MainScreenDriver.launch();
        runFrames();
        CompassView2 compass = (CompassView2) main.get().getCompassFragments().compassFragment.compassPresenter.view;
        MeshNode rose = ((SteelCompassPainter) compass.painter).roseLayers.rose;
        assertEquals("steel_black", compass.getCompassFaceName());

        RadioGroup group = openDesigns(main);
        assertEquals(group.findViewWithTag("steel_black").getId(), group.getCheckedRadioButtonId());
        // Unpaid: the bonus designs are listed but can't be chosen.
        for (CompassDesign design : CompassDesign.values()) {
            RadioButton button = group.findViewWithTag(design.name());
            // Each design is checked: a button is enabled exactly when its design is not a bonus
            // one, and the design name labels a failure.
            assertEquals(design.name(), !design.bonus, button.isEnabled());
        }
        // The gears turn in place of the rose.
        group.findViewWithTag("gears").performClick();
        // The summary changes on the click itself, before the main screen returns.
        assertEquals(app.getString(R.string.design_gears),
                settings.get().settingsFragment.findPreference("pref_compass_face").getSummary().toString());
        backToMain(main);
        // The four gear bitmaps load off the main thread, so waitFor polls until all are set
        // before the rose is checked.
        CompassFragmentTest.waitFor(() -> compass.getGearLargeBitmap() != null && compass.getGearSmallOuterBitmap() != null
                && compass.getGearSmallInnerBitmap() != null && compass.getGearBackBitmap() != null);
        runFrames();
        assertFalse(rose.visible);

        // Silver is stored at once; after the return the same view shows it and the rose is
        // visible again.
        openDesigns(main).findViewWithTag("steel_silver").performClick();
        assertEquals("steel_silver", PreferenceStore.get(app).getString("pref_compass_face", null));
        backToMain(main);
        assertEquals("steel_silver", compass.getCompassFaceName());
        assertTrue(rose.visible);
    }
}
