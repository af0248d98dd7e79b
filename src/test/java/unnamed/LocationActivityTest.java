/*
 * Robolectric tests of the main screen's location permission flow. A start without permission
 * shows a rationale dialog, and OK on it issues a permission request with code 33. The answer,
 * delivered straight to onRequestPermissionsResult, moves the status to WAITING_LOCATION or leaves
 * it at NO_PERMISSION with a fallback message. Simulated locations then lead to
 * LOCATION_AVAILABLE. Other tests cover location turned off, which opens the system settings with
 * code 34, and switching to GPS with only coarse permission, which asks for fine permission.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evlezo.compass3d.R;
import com.evlezo.mobile.MainMobileActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;

/** The main screen asking for the location permission: the rationale, the request and its answer. */
@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by each test before askFor or fix, both of which depend on it.
     */
    private MainMobileActivity activity;

    /** Reads the rationale asking for the permission, presses OK and answers the request made. */
    private void askFor(String permission, String rationaleText, int answer) {
        // The rationale must already be showing; if no dialog carries the tag this is null and
        // getDialog throws.
        DialogFragment rationale = MainScreenDriver.dialog(activity, "LocationRationaleDialogFragment");
        assertTrue(shows(rationale.getDialog().getWindow().getDecorView(), rationaleText));
        MainScreenDriver.pressOk(activity, "LocationRationaleDialogFragment");
        // The last request must name exactly this permission and use request code 33.
        assertEquals(permission, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(33, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Robolectric's permission checks read the shadow application's grants, so a granted
        // answer is mirrored there before the activity sees it.
        if (answer == PackageManager.PERMISSION_GRANTED) {
            shadowOf(app).grantPermissions(permission);
        }
        // Robolectric records the request but never answers it, so the test calls the callback
        // itself with the same code.
        activity.onRequestPermissionsResult(33, new String[]{permission}, new int[]{answer});
        MainScreenDriver.runFrames();
    }

    /**
     * Depth-first search of the view tree that returns true at the first TextView whose text has
     * the same characters, styled or not. A leaf that is neither a TextView nor a ViewGroup gives
     * false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void fix(String provider) {
        Location fix = new Location(provider);
        fix.setLatitude(48.85);
        fix.setLongitude(2.35);
        fix.setTime(System.currentTimeMillis());
        // The simulated location is timestamped now and pushed to listeners through the
        // LocationManager shadow.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        MainScreenDriver.idle(6);
        MainScreenDriver.runFrames();
    }

    private void startWithoutPermission() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        // True heading is chosen here; the deny test expects the fallback message saying that true
        // heading needs location. commit() writes synchronously before the activity starts.
        PreferenceStore.get(app).edit().putString("pref_heading_type", "true").commit();
        activity = MainScreenDriver.start();
        MainScreenDriver.runFrames();
        assertEquals(LocationStatus.NO_PERMISSION, activity.getLocationState().status);
    }

    @Test
    public void grantingChecksTheSettingsThenFollowsTheFixes() {
        startWithoutPermission();
        // Only coarse location is asked for in this setup, not fine.
        askFor(Manifest.permission.ACCESS_COARSE_LOCATION, app.getString(R.string.location_rationale_coarse), PackageManager.PERMISSION_GRANTED);
        assertEquals(LocationStatus.WAITING_LOCATION, activity.getLocationState().status);
        fix(LocationManager.NETWORK_PROVIDER);
        assertEquals(LocationStatus.LOCATION_AVAILABLE, activity.getLocationState().status);
        // The default decimal format shows five decimals with explicit signs.
        assertEquals("+48.85000, +2.35000", ((TextView) activity.findViewById(R.id.info_coord_value)).getText().toString());
    }

    @Test
    public void denyingShowsThatTrueHeadingNeedsLocation() {
        startWithoutPermission();
        askFor(Manifest.permission.ACCESS_COARSE_LOCATION, app.getString(R.string.location_rationale_coarse), PackageManager.PERMISSION_DENIED);
        assertEquals(LocationStatus.NO_PERMISSION, activity.getLocationState().status);
        // The fallback fragment's root view is itself the TextView holding the message.
        TextView message = (TextView) activity.getSupportFragmentManager().findFragmentByTag("HeadingFallbackFragment").getView();
        assertEquals(app.getString(R.string.true_heading_needs_location), message.getText().toString());
    }

    @Test
    public void locationOffOpensTheSettingsAndUpdatesStartOnceItIsOn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Permission is granted but location is disabled, so startup should send the user to the
        // location settings instead.
        shadowOf(manager).setLocationEnabled(false);
        activity = MainScreenDriver.start();
        MainScreenDriver.runFrames();
        // The activity must have started the location source settings screen for a result with
        // request code 34.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        assertEquals(34, settings.requestCode);
        // Location is switched on before the result comes back, as if the user had turned it on in
        // settings.
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        // Updates start 3 s after the settings come back fixed.
        MainScreenDriver.idle(31);
        assertEquals(LocationStatus.WAITING_LOCATION, activity.getLocationState().status);
        // The tracker must have started, not merely be waiting.
        assertTrue(activity.getLocationState().getTracker().started);
    }

    @Test
    public void switchingToGpsWithoutFinePermissionAsksForIt() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Marking the GPS disclaimer as shown lets the GPS button go straight to the fine
        // permission rationale.
        PreferenceStore.get(app).edit().putBoolean("pref_shown_gps_mode_disclaimer", true).commit();
        activity = MainScreenDriver.start();
        activity.findViewById(R.id.main_menu_gps_button).performClick();
        MainScreenDriver.runFrames();
        askFor(Manifest.permission.ACCESS_FINE_LOCATION, app.getString(R.string.location_rationale_fine), PackageManager.PERMISSION_GRANTED);
        assertEquals(LocationStatus.WAITING_LOCATION, activity.getLocationState().status);
        fix(LocationManager.GPS_PROVIDER);
        assertEquals(LocationStatus.LOCATION_AVAILABLE, activity.getLocationState().status);
    }
}
