/*
 * Drives the main mobile activity under Robolectric to check the GPS disclaimer and the GPS
 * direction disclaimer. Each dialog should appear on first use, record in preferences that it was
 * shown, and switch its mode on once OK is pressed. Setup grants both location permissions,
 * registers a magnetic field sensor and enables the COG feature preference before launch. Turning
 * both buttons off and on again must then show no dialog while keeping GPS and COG on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.MainScreenDriver.runFrames;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.evlezo.compass3d.R;
import com.evlezo.mobile.MainMobileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSensor;

/**
 * The qualifiers fix the screen at 400 by 800 dp for every test here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class DisclaimerDialogFragmentTest {
    @Test
    public void gpsAndGpsDirectionDisclaimersShowOnceAndSwitchTheirModeOn() {
        Application app = RuntimeEnvironment.getApplication();
        // With fine location already granted, pressing the GPS button goes to the disclaimer
        // rather than to a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        SharedPreferences preferences = PreferenceStore.get(app);
        // apply() updates the in-memory preferences at once, so the value is readable before the
        // activity starts.
        preferences.edit().putBoolean("pref_enable_cog_feature", true).apply();
        MainMobileActivity activity = MainScreenDriver.start();
        runFrames();

        assertEquals(View.VISIBLE, activity.menuGpsButton.getVisibility());
        activity.menuGpsButton.performClick();
        runFrames();
        // pressOk finds the dialog by its fragment tag and presses its OK button.
        MainScreenDriver.pressOk(activity, "GpsDisclaimerDialogFragment");
        assertTrue(preferences.getBoolean("pref_shown_gps_mode_disclaimer", false));
        assertTrue(activity.menuGpsButton.isSelected());
        assertTrue(activity.isGpsEnabled());

        assertEquals(View.VISIBLE, activity.menuGpsDirectionButton.getVisibility());
        activity.menuGpsDirectionButton.performClick();
        runFrames();
        DisclaimerDialogFragment cog = MainScreenDriver.dialog(activity, "DisclaimerDialogFragment");
        // The message is cast to Spanned because part of it carries styling that the following
        // checks inspect.
        Spanned message = (Spanned) ((TextView) cog.getDialog().findViewById(android.R.id.message)).getText();
        // The message has four lines separated by newlines.
        assertEquals(4, message.toString().split("\n").length);
        // The first StyleSpan must be bold and must cover exactly the fourth disclaimer line.
        StyleSpan bold = message.getSpans(0, message.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals(activity.getString(R.string.cog_disclaimer_line_4),
                message.subSequence(message.getSpanStart(bold), message.getSpanEnd(bold)).toString());
        MainScreenDriver.pressOk(activity, "DisclaimerDialogFragment");
        assertTrue(preferences.getBoolean("pref_use_cog", false));
        assertTrue(preferences.getBoolean("pref_shown_gps_direction_disclaimer", false));

        // Off and on again: no disclaimer the second time.
        activity.menuGpsDirectionButton.performClick();
        // Each button is pressed twice, turning its mode off and then on, with direction first and
        // GPS second.
        activity.menuGpsDirectionButton.performClick();
        activity.menuGpsButton.performClick();
        activity.menuGpsButton.performClick();
        runFrames();
        // Neither tag finds a dialog because both shown flags were stored on the first pass.
        assertNull(MainScreenDriver.dialog(activity, "DisclaimerDialogFragment"));
        assertNull(MainScreenDriver.dialog(activity, "GpsDisclaimerDialogFragment"));
        assertTrue(preferences.getBoolean("pref_use_cog", false));
        assertTrue(activity.isGpsEnabled());
        // hasDialogFragment must report no dialog of any kind.
        assertFalse(activity.hasDialogFragment());
    }
}
