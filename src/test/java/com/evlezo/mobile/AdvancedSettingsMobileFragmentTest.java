package com.evlezo.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;

import com.evlezo.compass3d.R;

import java.util.Collections;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DisplayUtils;
import unnamed.SearchLocationDialogFragment;

/** The advanced settings page, opened from its entry, and its dialogs. */
@RunWith(RobolectricTestRunner.class)
public class AdvancedSettingsMobileFragmentTest {
    private Application app;
    private SharedPreferences prefs;
    private SettingsMobileActivity settings;
    private AdvancedSettingsMobileFragment advanced;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.edit().putBoolean("pref_has_first_run", true).commit();
        settings = SettingsMobileActivityTest.open();
        settings.settingsFragment.findPreference("pref_advanced_settings").performClick();
        SettingsMobileActivityTest.idle();
        advanced = settings.advancedSettingsFragment;
    }

    private AlertDialog turnOn(String key) {
        advanced.findPreference(key).performClick();
        SettingsMobileActivityTest.idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(Button button) {
        button.performClick();
        SettingsMobileActivityTest.idle();
    }

    @Test
    public void customUnitsAreCheckedAndSaved() {
        SwitchPreferenceCompat units = advanced.findPreference("pref_use_custom_units");
        AlertDialog dialog = turnOn("pref_use_custom_units");
        Button save = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        ((EditText) dialog.findViewById(R.id.units_per_revolution)).setText("400");
        ((EditText) dialog.findViewById(R.id.units_per_tick)).setText("500");
        assertFalse(save.isEnabled());
        ((EditText) dialog.findViewById(R.id.units_per_tick)).setText("20");
        assertTrue(save.isEnabled());
        click(save);
        assertEquals(400, prefs.getInt("pref_units_per_revolution", 0));
        assertEquals(20, prefs.getInt("pref_units_per_tick", 0));
        assertTrue(units.isChecked());
        assertEquals("(400, 20)", units.getSummary().toString());
    }

    @Test
    public void headingOffsetIsSaved() {
        SwitchPreferenceCompat offset = advanced.findPreference("pref_use_heading_offset");
        AlertDialog dialog = turnOn("pref_use_heading_offset");
        Button save = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        ((EditText) dialog.findViewById(R.id.heading_offset)).setText("200");
        assertFalse(save.isEnabled());
        ((EditText) dialog.findViewById(R.id.heading_offset)).setText("-12.5");
        click(save);
        assertEquals(-12.5f, prefs.getFloat("pref_heading_offset_degrees", 0f), 0f);
        assertTrue(offset.isChecked());
    }

    @Test
    public void cancelTurnsTheSwitchBackOff() {
        SwitchPreferenceCompat offset = advanced.findPreference("pref_use_heading_offset");
        AlertDialog dialog = turnOn("pref_use_heading_offset");
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(offset.isChecked());
        assertFalse(prefs.getBoolean("pref_use_heading_offset", true));
    }

    @Test
    public void typedCoordinatesBecomeTheLocation() {
        SwitchPreferenceCompat location = advanced.findPreference("pref_set_location_mode");
        AlertDialog dialog = turnOn("pref_set_location_mode");
        ((RadioButton) dialog.findViewById(R.id.radio_set_coordinates)).performClick();
        SettingsMobileActivityTest.idle();
        ((EditText) dialog.findViewById(R.id.latitude)).setText("48.8566");
        ((EditText) dialog.findViewById(R.id.longitude)).setText("2.3522");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(48.8566, DisplayUtils.getManualLocation(app).getLatitude(), 1e-4);
        assertEquals(2.3522, DisplayUtils.getManualLocation(app).getLongitude(), 1e-4);
        assertTrue(location.isChecked());
        assertEquals(String.format("(%.4f, %.4f)", 48.8566, 2.3522), location.getSummary().toString());
    }

    @Test
    public void searchedPlaceBecomesTheLocation() {
        Address rome = new Address(Locale.ITALY);
        rome.setLatitude(41.9028);
        rome.setLongitude(12.4964);
        rome.setAddressLine(0, "Roma, Italia");
        SwitchPreferenceCompat location = advanced.findPreference("pref_set_location_mode");
        AlertDialog dialog = turnOn("pref_set_location_mode");
        ((RadioButton) dialog.findViewById(R.id.radio_search_location)).performClick();
        SettingsMobileActivityTest.idle();
        SearchLocationDialogFragment search = (SearchLocationDialogFragment) advanced.locationParentDialog
                .getChildFragmentManager().findFragmentByTag("SearchLocationDialogMobileFragment");
        shadowOf(search.getGeocoder()).setFromLocation(Collections.singletonList(rome));
        // The system search hands its query to the settings screen.
        settings.onNewIntent(new Intent(Intent.ACTION_SEARCH).putExtra("query", "Rome"));
        SettingsMobileActivityTest.idle();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(41.9028, DisplayUtils.getManualLocation(app).getLatitude(), 1e-4);
        assertEquals("Roma, Italia", DisplayUtils.getManualAddress(app));
        assertTrue(location.isChecked());
        assertEquals("Roma, Italia", location.getSummary().toString());
    }
}
