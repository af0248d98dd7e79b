/*
 * Tests the advanced settings page, opening it from its entry on SettingsMobileActivity and
 * driving the dialogs that its switches raise. setUp marks the first run as done, opens settings
 * through SettingsMobileActivityTest.open, clicks the entry and idles so that
 * advancedSettingsFragment is set. turnOn clicks a switch and returns the dialog it shows. click
 * presses a dialog button and then idles so the button's handler has run. The tests check input
 * validation on the save button, the values written to the default SharedPreferences, and that
 * cancel turns a switch back off.
 */
package com.evlezo.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;

import com.evlezo.compass3d.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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
        // commit, unlike apply, finishes the write before the settings screen is opened.
        prefs.edit().putBoolean("pref_has_first_run", true).commit();
        settings = SettingsMobileActivityTest.open();
        settings.settingsFragment.findPreference("pref_advanced_settings").performClick();
        // Idling lets the work posted by the click run before advancedSettingsFragment is read;
        // without it the field may still be unset.
        SettingsMobileActivityTest.idle();
        advanced = settings.advancedSettingsFragment;
    }

    private AlertDialog turnOn(String key) {
        advanced.findPreference(key).performClick();
        SettingsMobileActivityTest.idle();
        // The cast expects an androidx AlertDialog; any other kind of dialog throws
        // ClassCastException.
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
        // With 400 units per revolution, 500 per tick leaves save disabled, while the 20 below
        // enables it.
        assertFalse(save.isEnabled());
        ((EditText) dialog.findViewById(R.id.units_per_tick)).setText("20");
        assertTrue(save.isEnabled());
        click(save);
        assertEquals(400, prefs.getInt("pref_units_per_revolution", 0));
        assertEquals(20, prefs.getInt("pref_units_per_tick", 0));
        assertTrue(units.isChecked());
        // The summary shows both saved numbers as (per revolution, per tick).
        assertEquals("(400, 20)", units.getSummary().toString());
    }

    @Test
    public void headingOffsetIsSaved() {
        SwitchPreferenceCompat offset = advanced.findPreference("pref_use_heading_offset");
        AlertDialog dialog = turnOn("pref_use_heading_offset");
        Button save = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        ((EditText) dialog.findViewById(R.id.heading_offset)).setText("200");
        // An offset of 200 leaves save disabled, while -12.5 below is accepted, so negative and
        // fractional offsets are valid input.
        assertFalse(save.isEnabled());
        ((EditText) dialog.findViewById(R.id.heading_offset)).setText("-12.5");
        click(save);
        // The test compares with zero tolerance, which holds because -12.5 is exactly
        // representable as a float.
        assertEquals(-12.5f, prefs.getFloat("pref_heading_offset_degrees", 0f), 0f);
        assertTrue(offset.isChecked());
    }

    @Test
    public void cancelTurnsTheSwitchBackOff() {
        SwitchPreferenceCompat offset = advanced.findPreference("pref_use_heading_offset");
        AlertDialog dialog = turnOn("pref_use_heading_offset");
        // The negative button undoes the switch: both the widget and the stored boolean must end
        // up false.
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(offset.isChecked());
        // The default of true makes this fail if the key is missing, so cancel must actually write
        // false rather than leave the key unset.
        assertFalse(prefs.getBoolean("pref_use_heading_offset", true));
    }

    @Test
    public void cancelledLocationTurnsTheSwitchBackOff() {
        SwitchPreferenceCompat location = advanced.findPreference("pref_set_location_mode");
        AlertDialog dialog = turnOn("pref_set_location_mode");
        // This switch is checked while its dialog is open, so the later false proves that cancel
        // reverted it.
        assertTrue(location.isChecked());
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(location.isChecked());
        assertFalse(prefs.getBoolean("pref_set_location_mode", true));
    }
}
