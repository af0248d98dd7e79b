/*
 * Robolectric tests of the main screen's location panel. They cover the coordinate text for format
 * settings 0 to 3, speed in km/h or mph, the map context item that starts a geo intent only when
 * an app resolves it, and the geocoded address with the magnetic declination. Each simulated
 * location goes through the LocationManager shadow, then the main looper runs 600 ms so a
 * throttled update is published before frames run. Preferences are changed between locations and
 * the next update shows the new format.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evlezo.compass3d.R;
import com.evlezo.mobile.MainMobileActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The location panel of the main screen, fed by network fixes and the geocoder. */
@RunWith(RobolectricTestRunner.class)
public class LocationInfoPanelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceStore.get(app);
    private MainMobileActivity activity;

    private void start() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Format 0 is set before launch, so the first location shows as signed decimal degrees.
        prefs.edit().putString("pref_coord_format", "0").commit();
        activity = MainScreenDriver.start();
    }

    private void fix(double latitude, double longitude, float speed) {
        fix(LocationManager.NETWORK_PROVIDER, latitude, longitude, speed);
    }

    private void fix(String provider, double latitude, double longitude, float speed) {
        Location fix = new Location(provider);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setSpeed(speed);
        // An accuracy of 5 m and the current time are set on every simulated location.
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // A fix within half a second of the last one is published when that half second is over.
        for (int i = 0; i < 6; i++) {
            // Six 100 ms steps make 600 ms, just past the half-second window.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        MainScreenDriver.runFrames();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void coordinatesFollowEachFormatSetting() {
        start();
        fix(52.52, 13.40, 0f);
        assertEquals("+52.52000, +13.40000", text(R.id.info_coord_value));
        prefs.edit().putString("pref_coord_format", "1").commit();
        // Format 1 gives degrees and decimal minutes with a hemisphere letter: 0.87° × 60 =
        // 52.200' and 0.21° × 60 = 12.600'.
        fix(-33.87, 151.21, 0f);
        assertEquals("33°52.200' S 151°12.600' E", text(R.id.info_coord_value));
        prefs.edit().putString("pref_coord_format", "2").commit();
        // Format 2 gives degrees, minutes and seconds: 0.87° = 52' 12.0", and 0.2101° × 60 =
        // 12.606' gives 12' plus 0.606 × 60 = 36.36", shown as 36.4".
        fix(-33.87, 151.2101, 0f);
        assertEquals("33°52'12.0\" S 151°12'36.4\" E", text(R.id.info_coord_value));
        prefs.edit().putString("pref_coord_format", "3").commit();
        // Format 3 is UTM, rounded to whole metres, and matches the Sydney figures in the
        // converter test.
        fix(-33.87, 151.21, 0f);
        // Passing the actual text as the message shows it if the comparison fails.
        assertTrue(text(R.id.info_coord_value), text(R.id.info_coord_value).equals("56H 334436mE 6250816mN"));
    }

    @Test
    public void speedShowsInKmhOrMph() {
        // Format 0 is km/h, and the shown flag skips the GPS disclaimer so the button turns GPS on
        // directly.
        prefs.edit().putString("pref_speed_format", "0").putBoolean("pref_shown_gps_mode_disclaimer", true).commit();
        start();
        // Speed comes with GPS fixes, once the GPS button is on.
        activity.findViewById(R.id.main_menu_gps_button).performClick();
        MainScreenDriver.runFrames();
        fix(LocationManager.GPS_PROVIDER, 52.52, 13.40, 10f);
        // 10 m/s × 3.6 gives 36 km/h.
        assertEquals("36 km/h", text(R.id.info_speed_value_text_view));
        prefs.edit().putString("pref_speed_format", "1").commit();
        fix(LocationManager.GPS_PROVIDER, 52.53, 13.40, 10f);
        // 10 m/s × 2.23694 gives 22.37, shown as 22 mph.
        assertEquals("22 mph", text(R.id.info_speed_value_text_view));
    }

    @Test
    public void viewInMapHandsTheFixToAMapAppIfThereIsOne() {
        prefs.edit().putBoolean("pref_has_first_run", true).commit();
        start();
        fix(52.52, 13.40, 0f);
        Fragment panel = activity.getSupportFragmentManager().findFragmentByTag("DetailsInfoFragment");
        // With no app for geo links the item is handled and the app stays up.
        shadowOf(app).checkActivities(true);
        assertTrue(panel.onContextItemSelected(new RoboMenuItem(1)));
        assertNull(shadowOf(activity).getNextStartedActivity());
        ResolveInfo map = new ResolveInfo();
        map.activityInfo = new ActivityInfo();
        map.activityInfo.packageName = "maps";
        map.activityInfo.name = "Map";
        // The geo URI carries the latitude and longitude with six decimals.
        Intent geo = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("geo:52.520000,13.400000"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(geo, map);
        assertTrue(panel.onContextItemSelected(new RoboMenuItem(1)));
        // Only the data string is compared, so the started intent must carry the same geo URI.
        assertEquals(geo.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void panelShowsTheGeocodedAddressAndTheDeclination() throws Exception {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Both sensors are registered before launch so the activity finds them when it starts
        // listening.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        start();
        Fragment panel = activity.getSupportFragmentManager().findFragmentByTag("DetailsInfoFragment");
        // A ViewModelProvider on the panel returns the same instance the panel uses, so the
        // shadowed geocoder is the one it queries.
        LocationInfoViewModel model = new ViewModelProvider(panel).get(LocationInfoViewModel.class);
        Address address = new Address(Locale.GERMANY);
        address.setLocality("Berlin");
        address.setCountryName("Germany");
        // getFromLocation on this geocoder now returns the single Berlin address.
        shadowOf(model.geocoder.getValue()).setFromLocation(Collections.singletonList(address));
        fix(52.52, 13.40, 0f);
        // The geocoder is asked off the main thread, 3 s after the fix.
        for (int i = 0; i < 100 && text(R.id.info_location_value).isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Locality and country are joined with a comma and a space.
        assertEquals("Berlin, Germany", text(R.id.info_location_value));
        // The declination is shown with the orientation the sensors give.
        for (int i = 0; i < 3; i++) {
            // Each of the three rounds sends every registered sensor an event: gravity along z for
            // the accelerometer and fixed values for the magnetic sensor.
            sensors.getSensorList(Sensor.TYPE_ALL).forEach(sensor -> shadowOf(sensors).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder().setSensor(sensor).setTimestamp(SystemClock.elapsedRealtimeNanos())
                            .setValues(sensor.getType() == Sensor.TYPE_ACCELEROMETER ? new float[]{0f, 0f, 9.81f} : new float[]{0f, 20f, -45f}).build()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The expected value comes from the platform GeomagneticField at the same point, altitude
        // 0 and the current time, with one decimal and a degree sign in the default locale.
        float declination = new GeomagneticField(52.52f, 13.40f, 0f, System.currentTimeMillis()).getDeclination();
        assertEquals(String.format(Locale.getDefault(), "%.1f°", declination), text(R.id.info_declination_value_text_view));
    }
}
