/*
 * Starts the main screen with both location permissions granted and the GPS-mode disclaimer
 * preference already set. Pressing the GPS button opens the precise panel, then simulated GPS
 * fixes are fed in and the panel's text views are read. The first test keeps the default altitude
 * reference and waits for the sea-level height, which is worked out away from the main thread. The
 * second test sets the unit and format preferences, then checks feet, degrees with decimal
 * minutes, UTM, the age row and copying through the panel's context menu.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.evlezo.compass3d.R;
import com.evlezo.mobile.MainMobileActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** The precise panel that the GPS button opens under the location panel. */
@RunWith(RobolectricTestRunner.class)
public class PreciseLocationPanelTest {
    /**
     * The test's Application, shared by the preference store, the location manager and the
     * clipboard.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private MainMobileActivity activity;

    /**
     * Sends a GPS fix with a fixed altitude of 520 m and an accuracy of 5 m, so the altitude text
     * is known in advance. It then moves the clock 0.6 s, past the half-second throttle, and runs
     * frames so the panel redraws.
     */
    private void fix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAltitude(520.0);
        fix.setVerticalAccuracyMeters(5f);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        MainScreenDriver.idle(6);
        MainScreenDriver.runFrames();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The default reference looks up the height above mean sea level (off the main thread) and shows it. */
    @Test
    public void defaultReferenceShowsTheAltitudeAboveMeanSeaLevel() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // commit() writes the preference at once, before MainScreenDriver.start reads the
        // settings.
        PreferenceStore.get(app).edit().putBoolean("pref_shown_gps_mode_disclaimer", true).commit();
        activity = MainScreenDriver.start();
        activity.findViewById(R.id.main_menu_gps_button).performClick();
        MainScreenDriver.runFrames();
        fix(-33.87, 151.21);
        // Polls at most 100 times, stopping as soon as the altitude text is filled in. Each round
        // sleeps 100 ms of real time so the background lookup can run, then moves the looper a
        // tenth of a second so its result, posted to the main thread, is shown.
        for (int i = 0; i < 100 && text(R.id.info_altitude_value_text_view).isEmpty(); i++) {
            Thread.sleep(100);
            MainScreenDriver.idle(1);
        }
        // 520 m above the WGS84 ellipsoid is 498 m above sea level at Sydney.
        assertEquals("498 m / 5 m\n(Msl)", text(R.id.info_altitude_value_text_view));
    }

    @Test
    public void gpsFixesShowAltitudeCoordinatesAndTheirAge() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // These choices give the output the assertions expect. 520 m is 520 / 0.3048 = 1706 ft and
        // the 5 m accuracy is 16 ft. Latitude -33.87 becomes 33° and 0.87 × 60 = 52.2 minutes
        // south, and longitude 151.21 becomes 151° and 12.6 minutes east.
        PreferenceStore.get(app).edit().putString("pref_coord_format", "1").putString("pref_altitude_format", "1")
                .putString("pref_altitude_reference", "1").putBoolean("pref_shown_gps_mode_disclaimer", true).commit();
        activity = MainScreenDriver.start();
        activity.findViewById(R.id.main_menu_gps_button).performClick();
        MainScreenDriver.runFrames();
        fix(-33.87, 151.21);
        assertEquals("1706 ft / 16 ft\n(Wgs84)", text(R.id.info_altitude_value_text_view));
        assertEquals("33°52.200' S", text(R.id.info_latitude_value_text_view));
        assertEquals("151°12.600' E", text(R.id.info_longitude_value_text_view));
        // The row is refreshed once a second, 2.7 s after the fix.
        MainScreenDriver.idle(20);
        // The 2.7 s is made up of 0.6 s of idle and 0.1 s of frames inside fix(), plus the 2.0 s
        // here. The row shows whole seconds, so it reads 00:02.
        assertEquals("00:02 Ago", text(R.id.info_updated_value_text_view));
        // The new coordinate format only shows up once the next fix redraws the panel.
        PreferenceStore.get(app).edit().putString("pref_coord_format", "3").commit();
        fix(-33.87, 151.2101);
        assertEquals("56H", text(R.id.info_utm_grid_value_text_view));
        assertEquals("334445mE", text(R.id.info_latitude_value_text_view));
        assertEquals("6250817mN", text(R.id.info_longitude_value_text_view));
        // A long press on the panel offers to copy what it shows.
        ((View) activity.findViewById(R.id.info_altitude_title).getParent()).performLongClick();
        // Picks the context menu item with id 2, which, as the clipboard check below shows, copies
        // the panel's text.
        activity.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, new RoboMenuItem(2));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the end of the clip is compared, since the copied text begins with the panel's
        // other rows.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith(
                "UTM grid: 56H\nUTM easting: 334445mE\nUTM northing: 6250817mN\nAltitude: 1706 ft / 16 ft\n(Wgs84)"));
    }
}
