/*
 * Starts the main screen, captures the intent its settings button fires and starts the settings
 * screen from that intent, with the main screen paused and stopped meanwhile. The settings are
 * changed in dialogs and preferences. backToMain then destroys the settings screen and restarts
 * the main one, and the tests read the coordinates, the compass fragment or the panel titles. The
 * changes covered are coordinates typed into the set-location dialog, a place found by the system
 * search, switching to magnetic heading, and words replaced in the restring list. The string
 * catalog is static and outlives a test, so the restring test rebuilds it as a new process would.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.SwitchPreferenceCompat;

import com.evlezo.compass3d.R;
import com.evlezo.mobile.AdvancedSettingsMobileFragment;
import com.evlezo.mobile.MainMobileActivity;
import com.evlezo.mobile.RestringListMobileActivity;
import com.evlezo.mobile.RestringListMobileActivityTest;
import com.evlezo.mobile.SettingsMobileActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

/** What settings changed from the main screen's settings button do to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsOnMainScreenTest {
    /**
     * JUnit makes a new instance for each test, so these are taken from that test's Application.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceStore.get(app);
    /**
     * The two controllers drive the lifecycles by hand: the main screen is stopped while settings
     * are open and restarted by backToMain.
     */
    private ActivityController<MainMobileActivity> main;
    private ActivityController<SettingsMobileActivity> settings;
    /**
     * Set by openSetLocation. saveAndReturn reads the set-location switch from it.
     */
    private AdvancedSettingsMobileFragment advanced;

    /**
     * Moves the clock 600 ms, past the half-second throttle on fixes, so a fix sent just before is
     * published.
     */
    private static void idle() {
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Starts the main screen (true heading, maybe a network fix in Berlin) and opens its settings. */
    private void openSettings(boolean fix) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Coordinate format "0" gives the signed decimal degrees the tests compare against, for
        // example "+52.52000, +13.40000". commit() stores both values before the screen starts.
        prefs.edit().putString("pref_coord_format", "0").putBoolean("pref_has_first_run", true).commit();
        main = MainScreenDriver.launch();
        if (fix) {
            fixInBerlin();
            assertEquals("+52.52000, +13.40000", coordinates());
        } else {
            // True heading waits for a fix.
            idle();
            // Without a fix, true heading leaves the screen with no CompassFragment.
            assertNull(main.get().getSupportFragmentManager().findFragmentByTag("CompassFragment"));
        }
        main.get().findViewById(R.id.main_menu_settings_button).performClick();
        // The intent fired by the settings button is passed to the settings activity, so it starts
        // as it would from that button.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // The main screen is paused and stopped, as when the settings screen covers it. backToMain
        // restarts it from this state.
        main.pause().stop();
        // setup() takes the settings activity through create, start and resume, and then idle()
        // lets its posted work run.
        settings = Robolectric.buildActivity(SettingsMobileActivity.class, intent).setup();
        idle();
    }

    private void fixInBerlin() {
        Location berlin = new Location(LocationManager.NETWORK_PROVIDER);
        berlin.setLatitude(52.52);
        berlin.setLongitude(13.40);
        berlin.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(berlin);
        idle();
        MainScreenDriver.runFrames();
    }

    /** The string catalog as a new process builds it (it outlives a test otherwise). */
    private void restartStrings() {
        // Both static holders are cleared before loadStrings, so the catalog is built again for
        // this test's Application and not reused from an earlier one.
        StringCatalog.instance = null;
        StringRepositoryHolder.sr = null;
        StringCatalog.sharedPool.loadStrings((com.evlezo.compass3d.Compass3dApplication) app);
    }

    private void backToMain() {
        // The settings screen is torn down before the main screen comes back, as when it is left
        // with back.
        settings.pause().stop().destroy();
        main.restart().start().resume();
        idle();
        MainScreenDriver.runFrames();
    }

    private AlertDialog openSetLocation(boolean fix) {
        openSettings(fix);
        // The set-location switch sits on the advanced settings page, so that page is opened
        // first.
        settings.get().settingsFragment.findPreference("pref_advanced_settings").performClick();
        idle();
        advanced = settings.get().advancedSettingsFragment;
        advanced.findPreference("pref_set_location_mode").performClick();
        idle();
        // Clicking the switch opens the set-location dialog, which is the dialog shown most
        // recently.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Saves the dialog, checks the switch's summary and goes back to the main screen. */
    private void saveAndReturn(AlertDialog dialog, String summary) {
        // OK saves the choice. The switch is expected to be on afterwards, with the chosen place
        // as its summary.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        SwitchPreferenceCompat location = advanced.findPreference("pref_set_location_mode");
        assertTrue(location.isChecked());
        assertEquals(summary, location.getSummary().toString());
        backToMain();
    }

    private String coordinates() {
        return ((TextView) main.get().findViewById(R.id.info_coord_value)).getText().toString();
    }

    @Test
    public void typedCoordinatesAreShownOnTheMainScreen() {
        AlertDialog dialog = openSetLocation(true);
        dialog.findViewById(R.id.radio_set_coordinates).performClick();
        idle();
        ((EditText) dialog.findViewById(R.id.latitude)).setText("48.8566");
        ((EditText) dialog.findViewById(R.id.longitude)).setText("2.3522");
        // The expected summary is built with the same format the summary uses, four decimals in
        // brackets: "(48.8566, 2.3522)".
        saveAndReturn(dialog, String.format("(%.4f, %.4f)", 48.8566, 2.3522));
        // The main screen shows five decimals with signs, so 48.8566 becomes "+48.85660".
        assertEquals("+48.85660, +2.35220", coordinates());
    }

    @Test
    public void typedCoordinatesShowTheTrueHeadingCompassWithoutAFix() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // A magnetic field sensor is registered before the screen starts. The test then expects
        // the compass to appear.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        AlertDialog dialog = openSetLocation(false);
        dialog.findViewById(R.id.radio_set_coordinates).performClick();
        idle();
        ((EditText) dialog.findViewById(R.id.latitude)).setText("48.8566");
        ((EditText) dialog.findViewById(R.id.longitude)).setText("2.3522");
        saveAndReturn(dialog, String.format("(%.4f, %.4f)", 48.8566, 2.3522));
        // The coordinates typed in are enough for the true-heading compass, even though no fix was
        // fed.
        assertNotNull(main.get().getSupportFragmentManager().findFragmentByTag("CompassFragment"));
        assertEquals("+48.85660, +2.35220", coordinates());
    }

    @Test
    public void searchedPlaceIsShownOnTheMainScreen() {
        AlertDialog dialog = openSetLocation(true);
        dialog.findViewById(R.id.radio_search_location).performClick();
        idle();
        // The search fragment is a child of the set-location dialog fragment, so it is found
        // through that dialog's child fragment manager.
        SearchLocationDialogFragment search = (SearchLocationDialogFragment) advanced.locationParentDialog
                .getChildFragmentManager().findFragmentByTag("SearchLocationDialogMobileFragment");
        Address rome = new Address(Locale.ITALY);
        rome.setLatitude(41.9028);
        rome.setLongitude(12.4964);
        rome.setAddressLine(0, "Roma, Italia");
        // The search fragment's geocoder answers any query with Rome.
        shadowOf(search.getGeocoder()).setFromLocation(Collections.singletonList(rome));
        // The system search hands its query to the settings screen.
        settings.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra("query", "Rome"));
        idle();
        saveAndReturn(dialog, "Roma, Italia");
        // The main screen shows the searched address's coordinates with five decimals.
        assertEquals("+41.90280, +12.49640", coordinates());
    }

    @Test
    public void magneticHeadingShowsTheCompassWithoutWaitingForTheFix() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        openSettings(false);
        settings.get().settingsFragment.findPreference("pref_heading_type").performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        idle();
        assertEquals("magnetic", prefs.getString("pref_heading_type", null));
        backToMain();
        // With magnetic heading the compass is there even though no fix has arrived.
        assertNotNull(main.get().getSupportFragmentManager().findFragmentByTag("CompassFragment"));
    }

    @Test
    public void replacedWordsShowInThePanelTitleAndTheCoordinates() {
        // The catalog is rebuilt first, so the replacements below are written into one that
        // belongs to this test's Application.
        restartStrings();
        openSettings(true);
        settings.get().settingsFragment.findPreference("pref_advanced_settings").performClick();
        idle();
        settings.get().advancedSettingsFragment.findPreference("pref_restring").performClick();
        // The intent fired by the restring preference starts the list activity.
        RestringListMobileActivity list = Robolectric.buildActivity(RestringListMobileActivity.class,
                shadowOf(settings.get()).getNextStartedActivity()).setup().get();
        idle();
        RestringListMobileActivityTest.replace(list, R.string.declination, "Missweisung");
        RestringListMobileActivityTest.replace(list, R.string.short_direction_east, "Ost");
        // The main screen recreates itself on resume, which the paused frames can't show (its new
        // window waits for a frame); the app starts again instead, as a new process would.
        restartStrings();
        // Coordinate format "2" writes seconds, so each coordinate ends with a seconds mark
        // followed by the direction word. This is where the replaced "Ost" appears.
        prefs.edit().putString("pref_coord_format", "2").commit();
        main = MainScreenDriver.launch();
        fixInBerlin();
        // The replaced words show only in a newly launched main screen that has the rebuilt
        // catalog and a fix.
        assertEquals("Missweisung", ((TextView) main.get().findViewById(R.id.info_declination_title)).getText().toString());
        assertTrue(coordinates(), coordinates().endsWith("\" Ost"));
    }
}
