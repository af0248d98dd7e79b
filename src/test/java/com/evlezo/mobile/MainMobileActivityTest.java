/*
 * Tests the main screen as the app starts it, on a device set by the Config qualifiers (Malay
 * language, Malaysia region, 411 by 891 dp). Each test pauses frames and resets the shared
 * sun/moon selection. Where a test needs a magnetic sensor, granted location permissions or stored
 * preferences, it sets them up before start builds MainMobileActivity. find returns a fragment by
 * its tag after idling the looper and running pending transactions. click presses a menu button
 * only after asserting that the button is visible. The tests cover the layout, fragment swaps,
 * each menu button, the key and touch handling and the picture-in-picture callbacks.
 */
package com.evlezo.mobile;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.preference.PreferenceManager;
import android.location.LocationManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evlezo.compass3d.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSensor;

import android.graphics.drawable.ColorDrawable;
import android.content.res.Configuration;

import unnamed.AppSettings;
import unnamed.CompassUnavailableFragment;
import unnamed.TrueHeadingHighAccuracyUnavailableFragment;
import unnamed.LocationInfoFragment;
import unnamed.MenuButton;
import unnamed.SunMoonFragment;
import unnamed.TrueHeadingUnavailableFragment;

/** The main screen from the app's start: its areas, its 11 menu buttons and its callbacks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ms-rMY-w411dp-h891dp")
public class MainMobileActivityTest {
    /**
     * JUnit makes a new test instance for each test and Robolectric a new Application, so this
     * field is always the current test's application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Frames stay paused in every test here; a test that needs time to pass advances it
        // explicitly with idle or idleFor.
        ShadowChoreographer.setPaused(true);
        // The sun/moon selection lives in the process-wide settings, which outlive a test.
        AppSettings.factory.init(app);
        // NONE sets the start of the sun button's cycle, which
        // sunMoonButtonCyclesAndSwapsTheInfoArea relies on: one press shows the sun/moon area, and
        // two more return to the details area.
        AppSettings.instance.displayState.setValue(unnamed.SunMoonSelection.NONE);
    }

    private SharedPreferences prefs() {
        // These are the default preferences file, the same one the screen's preference keys are
        // read from in these tests.
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    private void addMagneticSensor() {
        // Robolectric's SensorManager has no sensors unless they are added, so tests that skip
        // this call see CompassUnavailableFragment.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
    }

    private MainMobileActivity start(boolean firstRun) {
        // The stored flag is the opposite of firstRun: start(true) writes false, meaning the first
        // run has not happened yet.
        prefs().edit().putBoolean("pref_has_first_run", !firstRun).commit();
        return Robolectric.buildActivity(MainMobileActivity.class).setup().get();
    }

    private static Fragment find(MainMobileActivity activity, String tag) {
        // Idling runs posted work and executePendingTransactions commits queued fragment changes,
        // so the lookup sees the current fragments; the result is null when no fragment has the
        // tag.
        shadowOf(getMainLooper()).idle();
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void click(MainMobileActivity activity, int id) {
        View button = activity.findViewById(id);
        // performClick also works on a hidden view, so visibility is asserted first to catch a
        // menu button that failed to show.
        assertEquals("button shown", View.VISIBLE, button.getVisibility());
        // performClick returns true only when a click listener was set and called, so a button
        // without one fails here.
        assertTrue(button.performClick());
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void screenShowsItsAreasAndMenu() {
        MainMobileActivity activity = start(false);
        // The compass area must be a direct child of mainRoot.
        assertEquals(R.id.mainRoot, ((View) activity.findViewById(R.id.compassFragment).getParent()).getId());
        int[] buttons = {R.id.main_menu_calibrate_button, R.id.main_menu_settings_button, R.id.main_menu_sun_button,
                R.id.main_menu_qibla_button, R.id.main_menu_twilight_button, R.id.main_menu_night_vision_button,
                R.id.main_menu_gps_button, R.id.main_menu_gps_direction_button, R.id.main_menu_fullscreen_button,
                R.id.main_menu_pip_button, R.id.main_menu_target_button};
        for (int id : buttons) {
            assertTrue(activity.findViewById(id) instanceof MenuButton);
        }
        // Only these three buttons are required to be visible right after start; twilight, for
        // one, stays GONE until the sun button is pressed.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_menu_settings_button).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_menu_sun_button).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_menu_fullscreen_button).getVisibility());
    }

    @Test
    public void withoutMagneticSensorTheCompassIsUnavailable() {
        MainMobileActivity activity = start(false);
        // With no sensor added, the compass area holds CompassUnavailableFragment while the
        // details tag still holds the location info.
        assertTrue(find(activity, "CompassUnavailableFragment") instanceof CompassUnavailableFragment);
        assertTrue(find(activity, "DetailsInfoFragment") instanceof LocationInfoFragment);
    }

    @Test
    public void settingsButtonOpensSettings() {
        MainMobileActivity activity = start(false);
        click(activity, R.id.main_menu_settings_button);
        assertEquals(SettingsMobileActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void calibrateButtonOpensCalibration() {
        addMagneticSensor();
        MainMobileActivity activity = start(false);
        click(activity, R.id.main_menu_calibrate_button);
        // getDialog is non-null only once the DialogFragment has created its dialog, which the
        // idling in find allows.
        assertTrue(((DialogFragment) find(activity, "CalibrationDialogFragment")).getDialog().isShowing());
    }

    @Test
    public void sunMoonButtonCyclesAndSwapsTheInfoArea() {
        MainMobileActivity activity = start(false);
        click(activity, R.id.main_menu_sun_button);
        assertTrue(find(activity, "SunMoonInfoFragment") instanceof SunMoonFragment);
        // Two more presses after the sun/moon area bring the cycle back to the details area, three
        // presses in all starting from NONE.
        click(activity, R.id.main_menu_sun_button);
        click(activity, R.id.main_menu_sun_button);
        assertTrue(find(activity, "DetailsInfoFragment") instanceof LocationInfoFragment);
    }

    @Test
    public void firstRunOpensTheIntro() {
        MainMobileActivity activity = start(true);
        assertEquals(AppIntroMobileActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // start(true) stored false, so reading true shows that the screen marks the first run as
        // done when it opens the intro.
        assertTrue(prefs().getBoolean("pref_has_first_run", false));
    }

    private LocationManager grantLocation() {
        // Both fine and coarse location are granted and the network provider is turned on, so the
        // screen can request a location.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        return manager;
    }

    /** The fix as the location layer reports it (a fed location reaches the status only in a test run first in its process). */
    private static void locationAvailable(MainMobileActivity activity) {
        // The status is set directly rather than by feeding a location, and updateFragments
        // applies it to the areas at once.
        activity.getLocationState().setStatus(unnamed.LocationStatus.LOCATION_AVAILABLE);
        activity.updateFragments();
    }

    @Test
    public void withMagneticSensorTheAreaFollowsTheLocationStatus() {
        addMagneticSensor();
        grantLocation();
        MainMobileActivity activity = start(false);
        // With the sensor and the permissions present but no fix yet, the area shows
        // TrueHeadingUnavailableFragment; once the location is available, CompassFragment replaces
        // it.
        assertTrue(find(activity, "TrueHeadingUnavailableFragment") instanceof TrueHeadingUnavailableFragment);
        locationAvailable(activity);
        assertNotNull(find(activity, "CompassFragment"));
        assertNull(find(activity, "TrueHeadingUnavailableFragment"));
    }

    @Test
    public void menuHidesWhenIdleAndShowsOnTouch() {
        grantLocation();
        MainMobileActivity activity = start(false);
        View settings = activity.findViewById(R.id.main_menu_settings_button);
        // Four simulated seconds without a touch are expected to be enough for the menu to hide
        // itself.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, settings.getVisibility());
        // An ACTION_UP at (10, 10) counts as a touch and brings the menu back.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(View.VISIBLE, settings.getVisibility());
    }

    @Test
    public void menuKeyOpensSettings() {
        MainMobileActivity activity = start(false);
        // Down and up are both sent so the screen sees a full press of the menu key, whichever of
        // the two events it acts on.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        assertEquals(SettingsMobileActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adSpaceStaysHiddenAndItsLinkOpensNothingWhileAdFree() {
        MainMobileActivity activity = start(false);
        TextView text = activity.findViewById(R.id.adspaceText);
        // The ad area stays GONE, and its text must still carry at least one ClickableSpan,
        // otherwise links[0] throws.
        assertEquals(View.GONE, activity.findViewById(R.id.adsFragment).getVisibility());
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // Clicking the link must record no started activity.
        links[0].onClick(text);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void laterRunShowsWhatsNewForANewerVersion() {
        // Storing changelog version 0 makes the installed version newer, so the dialog is shown,
        // no activity is started, and the stored version becomes 1.
        app.getSharedPreferences("com.michaelflisar.changelog", 0).edit().putInt("changelogVersion", 0).commit();
        MainMobileActivity activity = start(false);
        assertNotNull(find(activity, "WhatsNewDialogFragment"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, app.getSharedPreferences("com.michaelflisar.changelog", 0).getInt("changelogVersion", -1));
    }

    @Test
    public void qiblaButtonShowsTheDisclaimerFirstThenTheQibla() {
        // The settings' LiveData are built once per process, over the first test's preferences.
        AppSettings.factory.init(app);
        // Writing through the LiveData's own preferences object makes the change visible to it,
        // even when that object belongs to an earlier test's file.
        AppSettings.instance.qiblaPositionEnabled.preferences.edit().putBoolean("pref_enable_qibla_position", true).commit();
        MainMobileActivity activity = start(true);
        // The first press shows only the disclaimer; once it is dismissed, a second press opens
        // the qibla dialog.
        click(activity, R.id.main_menu_qibla_button);
        ((DialogFragment) find(activity, "QiblaDisclaimerDialogFragment")).dismiss();
        click(activity, R.id.main_menu_qibla_button);
        assertNotNull(find(activity, "QiblaDialog"));
    }

    @Test
    public void twilightButtonOpensTwilightTimes() {
        addMagneticSensor();
        MainMobileActivity activity = start(false);
        // The twilight button stays GONE until the sun button switches the info area to sun/moon.
        assertEquals(View.GONE, activity.findViewById(R.id.main_menu_twilight_button).getVisibility());
        click(activity, R.id.main_menu_sun_button);
        click(activity, R.id.main_menu_twilight_button);
        assertNotNull(find(activity, "TwilightTimesDialog"));
    }

    @Test
    public void nightVisionButtonTurnsTheMenuRed() {
        // The night-vision feature is turned on before start, so the button is present and click's
        // visibility check passes.
        prefs().edit().putBoolean("pref_enable_night_vision_feature", true).commit();
        MainMobileActivity activity = start(false);
        ImageView settings = activity.findViewById(R.id.main_menu_settings_button);
        click(activity, R.id.main_menu_night_vision_button);
        assertTrue(prefs().getBoolean("pref_night_vision_mode", false));
        // Night mode tints the menu icons with a colour filter, and a second press removes the
        // filter.
        assertNotNull(settings.getColorFilter());
        click(activity, R.id.main_menu_night_vision_button);
        assertNull(settings.getColorFilter());
    }

    @Test
    public void gpsButtonShowsItsDisclaimerOnceThenToggles() {
        addMagneticSensor();
        // As a first run, the GPS disclaimer has not yet been marked as shown.
        MainMobileActivity activity = start(true);
        click(activity, R.id.main_menu_gps_button);
        ((DialogFragment) find(activity, "GpsDisclaimerDialogFragment")).dismiss();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isGpsEnabled());
        assertTrue(activity.findViewById(R.id.main_menu_gps_button).isSelected());
        assertTrue(prefs().getBoolean("pref_shown_gps_mode_disclaimer", false));
        // With GPS mode on and no fix, the area becomes
        // TrueHeadingHighAccuracyUnavailableFragment.
        activity.updateFragments();
        assertTrue(find(activity, "TrueHeadingHighAccuracyUnavailableFragment") instanceof TrueHeadingHighAccuracyUnavailableFragment);
        click(activity, R.id.main_menu_gps_button);
        assertFalse(activity.isGpsEnabled());
    }

    @Test
    public void gpsDirectionButtonShowsItsDisclaimerOnceThenToggles() {
        // The GPS disclaimer is marked as shown, so the first GPS press turns GPS on without a
        // dialog before the direction button is pressed.
        prefs().edit().putBoolean("pref_enable_cog_feature", true)
                .putBoolean("pref_shown_gps_mode_disclaimer", true).commit();
        grantLocation();
        MainMobileActivity activity = start(false);
        click(activity, R.id.main_menu_gps_button);
        click(activity, R.id.main_menu_gps_direction_button);
        ((DialogFragment) find(activity, "DisclaimerDialogFragment")).dismiss();
        shadowOf(getMainLooper()).idle();
        // Dismissing the direction disclaimer turns pref_use_cog on; the next press turns it off
        // without another dialog.
        assertTrue(prefs().getBoolean("pref_use_cog", false));
        assertTrue(activity.findViewById(R.id.main_menu_gps_direction_button).isSelected());
        click(activity, R.id.main_menu_gps_direction_button);
        assertFalse(prefs().getBoolean("pref_use_cog", true));
    }

    @Test
    public void fullscreenButtonHidesTheInfoArea() {
        MainMobileActivity activity = start(false);
        click(activity, R.id.main_menu_fullscreen_button);
        // Fullscreen stores its flag and hides the info area, and a second press shows the area
        // again.
        assertTrue(prefs().getBoolean("pref_is_fullscreen", false));
        assertEquals(View.GONE, activity.findViewById(R.id.infoFragment).getVisibility());
        click(activity, R.id.main_menu_fullscreen_button);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.infoFragment).getVisibility());
    }

    @Test
    public void pipButtonEntersPictureInPicture() {
        // Declaring this system feature lets the button's press enter picture-in-picture under
        // Robolectric.
        shadowOf(app.getPackageManager()).setSystemFeature("android.software.picture_in_picture", true);
        MainMobileActivity activity = start(false);
        click(activity, R.id.main_menu_pip_button);
        assertTrue(activity.isInPictureInPictureMode());
    }

    @Test
    public void pictureInPictureFadesTheBackgroundAndRestoresIt() {
        addMagneticSensor();
        MainMobileActivity activity = start(false);
        View root = activity.findViewById(R.id.mainRoot);
        View compass = activity.findViewById(R.id.compassFragment);
        // The original colours are read first so they can be compared after leaving
        // picture-in-picture; the casts expect both backgrounds to be ColorDrawables.
        int rootColor = ((ColorDrawable) root.getBackground()).getColor();
        int compassColor = ((ColorDrawable) compass.getBackground()).getColor();
        Configuration config = activity.getResources().getConfiguration();
        activity.onPictureInPictureModeChanged(true, config);
        // Two simulated seconds let the fade finish: the root becomes fully transparent and the
        // compass nearly so, with alpha below 10 out of 255.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, ((ColorDrawable) root.getBackground()).getAlpha());
        assertTrue(((ColorDrawable) compass.getBackground()).getAlpha() < 10);
        assertEquals(View.GONE, activity.findViewById(R.id.infoFragment).getVisibility());
        activity.onPictureInPictureModeChanged(false, config);
        // Leaving the mode restores both colours at once, without any idling.
        assertEquals(rootColor, ((ColorDrawable) root.getBackground()).getColor());
        assertEquals(compassColor, ((ColorDrawable) compass.getBackground()).getColor());
    }

    @Test
    public void targetButtonOpensTheResetAndClosingClearsTheTarget() {
        // Target type "3" makes a target active, which selects the button once the location is
        // available; closing the reset dialog stores "-1" and deselects the button.
        prefs().edit().putString("pref_target_type2", "3").commit();
        addMagneticSensor();
        grantLocation();
        MainMobileActivity activity = start(false);
        locationAvailable(activity);
        assertTrue(activity.findViewById(R.id.main_menu_target_button).isSelected());
        click(activity, R.id.main_menu_target_button);
        ((DialogFragment) find(activity, "TargetResetDialogFragment")).dismiss();
        shadowOf(getMainLooper()).idle();
        assertEquals("-1", prefs().getString("pref_target_type2", null));
        assertFalse(activity.findViewById(R.id.main_menu_target_button).isSelected());
    }
}
