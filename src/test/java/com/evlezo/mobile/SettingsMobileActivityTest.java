/*
 * Opens the settings activity under Robolectric and works its preference entries as a user would,
 * checking what each stores in the default shared preferences, the summary it shows and the
 * activity it starts. The static helpers are shared with other tests in the package: open() builds
 * the activity through its lifecycle up to resume and lets queued work run, idle() advances the
 * main looper by 100 ms, and choose() picks a list value through the list's own dialog. setUp()
 * marks the first run as done before any screen is built.
 */
package com.evlezo.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.preference.SeekBarPreference;
import org.robolectric.RuntimeEnvironment;

import com.evlezo.compass3d.R;
import com.evlezo.inappbilling.InappMobileActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import android.widget.RadioButton;

/** The settings screen, reached from the main screen, and what its entries do. */
@RunWith(RobolectricTestRunner.class)
public class SettingsMobileActivityTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Frames run as time is advanced (a screen's layout pass waits for its frame); they are
        // paused only where the main screen, which draws frame after frame, is started.
        ShadowChoreographer.setPaused(false);
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // commit() writes synchronously, so the flag is stored before any activity in the test is
        // created.
        prefs.edit().putBoolean("pref_has_first_run", true).commit();
    }

    static void idle() {
        // Advancing the clock by 100 ms, rather than running only what is due now, also runs posts
        // delayed within that span and, with frames unpaused, the frames that fall in it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static ActivityController<SettingsMobileActivity> open(Intent intent) {
        // setup() takes the activity through create, start, resume and visible; idle() then lets
        // its fragments and any dialog it posts settle before the caller looks at them.
        ActivityController<SettingsMobileActivity> c = Robolectric.buildActivity(SettingsMobileActivity.class, intent).setup();
        idle();
        return c;
    }

    static SettingsMobileActivity open() {
        return open(new Intent(RuntimeEnvironment.getApplication(), SettingsMobileActivity.class)).get();
    }

    /** Opens a list entry's dialog and taps the entry of the value, as a user would. */
    static void choose(ListPreference pref, String value) {
        pref.performClick();
        idle();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // findIndexOfValue returns -1 for a value that is not among the entry values, so callers
        // must pass one of them; the index serves as both position and id of the click.
        int index = pref.findIndexOfValue(value);
        list.performItemClick(null, index, index);
        idle();
    }

    @Test
    public void opensFromTheSettingsButtonAndTheMenuKey() {
        ShadowChoreographer.setPaused(true);
        MainMobileActivity main = Robolectric.buildActivity(MainMobileActivity.class).setup().get();
        // Activities the main screen may start while it sets up are dropped, so the next recorded
        // intent is the one from the button.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.main_menu_settings_button).performClick();
        Intent byButton = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsMobileActivity.class.getName(), byButton.getComponent().getClassName());
        // onKeyUp is called directly with a menu-key release, and the second recorded intent must
        // again name the settings activity.
        main.onKeyUp(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        Intent byKey = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsMobileActivity.class.getName(), byKey.getComponent().getClassName());

        SettingsMobileActivity settings = open(byButton).get();
        assertNotNull(settings.settingsFragment.findPreference("pref_heading_type"));
        assertNotNull(settings.settingsFragment.findPreference("pref_compass_face"));
    }

    @Test
    public void openSettingsExtraOpensTheHeadingListOnce() {
        // The extra names the preference whose dialog opens as soon as settings start.
        Intent intent = new Intent(app, SettingsMobileActivity.class).putExtra("open_settings", "pref_heading_type");
        ActivityController<SettingsMobileActivity> c = open(intent);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(2, ((AlertDialog) dialog).getListView().getCount());
        dialog.dismiss();
        idle();
        // After the dialog is dismissed, a pause and resume must not show it again: the latest
        // dialog is still the dismissed one, so the extra is acted on only once.
        c.pause().resume();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
    }

    @Test
    public void listChoicesAreStoredAndShown() {
        SettingsMobileActivity settings = open();
        ListPreference heading = settings.settingsFragment.findPreference("pref_heading_type");
        // choose() goes through the dialog, so the stored value and the summary come from the
        // preference's own change handling, not from a direct write.
        choose(heading, "magnetic");
        assertEquals("magnetic", prefs.getString("pref_heading_type", null));
        assertEquals(app.getString(R.string.magnetic_heading), heading.getSummary().toString());
        // The sun and moon entry goes with true heading.
        assertNull(settings.settingsFragment.findPreference("pref_enable_sun_moon_position"));

        ListPreference cardinal = settings.settingsFragment.findPreference("pref_cardinal_display_style");
        choose(cardinal, "16");
        assertEquals("16", prefs.getString("pref_cardinal_display_style", null));
        assertEquals("16", cardinal.getSummary().toString());

        // The cardinal style shows its value as the summary, while coordinate and speed formats
        // show the entry at the value's index in their arrays: value "2" gives
        // entries_coord_format[2].
        ListPreference coord = settings.settingsFragment.findPreference("pref_coord_format");
        choose(coord, "2");
        assertEquals("2", prefs.getString("pref_coord_format", null));
        assertEquals(app.getResources().getStringArray(R.array.entries_coord_format)[2], coord.getSummary().toString());

        ListPreference speed = settings.settingsFragment.findPreference("pref_speed_format");
        choose(speed, "1");
        assertEquals("1", prefs.getString("pref_speed_format", null));
        assertEquals(app.getResources().getStringArray(R.array.entries_speed_format)[1], speed.getSummary().toString());
    }

    @Test
    public void nightModeChoiceIsApplied() {
        SettingsMobileActivity settings = open();
        choose(settings.settingsFragment.findPreference("pref_night_mode"), "day");
        assertEquals("day", prefs.getString("pref_night_mode", null));
        UiModeManager ui = (UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE);
        // Choosing "day" must set the application-level night mode, which the UiModeManager shadow
        // records, to MODE_NIGHT_NO.
        assertEquals(UiModeManager.MODE_NIGHT_NO, shadowOf(ui).getApplicationNightMode());
    }

    @Test
    public void fontSizeSliderSnapsToItsLevels() {
        SettingsMobileActivity settings = open();
        SeekBarPreference size = settings.settingsFragment.findPreference("pref_info_font_size");
        // callChangeListener runs the listener without moving the slider; 140 is saved as 100 with
        // the medium size summary, so the listener stores the snapped level rather than the raw
        // value.
        size.callChangeListener(140);
        assertEquals(100, prefs.getInt("pref_info_font_size", -1));
        assertEquals(app.getString(R.string.size_medium), size.getSummary().toString());
        ShadowChoreographer.setPaused(true);
        // A main screen built afterwards reads the stored size as level 1.
        MainMobileActivity main = Robolectric.buildActivity(MainMobileActivity.class).setup().get();
        assertEquals(1, main.infoFontSizeLevel);
    }

    @Test
    public void compassFaceOpensTheDesignsAndStoresTheChoice() {
        SettingsMobileActivity settings = open();
        Preference face = settings.settingsFragment.findPreference("pref_compass_face");
        face.performClick();
        idle();
        // The design dialog's radio buttons carry design names as view tags, so the button is
        // found by tag in the dialog's decor view.
        RadioButton silver = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("steel_silver");
        silver.performClick();
        idle();
        assertEquals("steel_silver", prefs.getString("pref_compass_face", null));
        assertEquals(app.getString(R.string.design_steel_silver), face.getSummary().toString());
    }

    @Test
    public void rateOpensTheMarketOrElseTheWebStore() {
        SettingsMobileActivity settings = open();
        Preference rate = settings.settingsFragment.findPreference("pref_rate");
        rate.performClick();
        Intent market = shadowOf(settings).getNextStartedActivity();
        // The first click aims at the store app's market address for this package.
        assertEquals("market://details?id=" + app.getPackageName(), market.getDataString());

        // With no store app the market address finds no activity.
        shadowOf(app).checkActivities(true);
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
        // activity resolves; only the web address is given a browser here, so the second click
        // must fall back to it.
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://play.google.com/store/apps/details?id=" + app.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        rate.performClick();
        assertEquals(web.getDataString(), shadowOf(settings).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareOffersTheAppThroughAChooser() {
        SettingsMobileActivity settings = open();
        settings.settingsFragment.findPreference("pref_share").performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        // The share entry wraps an ACTION_SEND intent in a chooser; the inner intent is read back
        // from EXTRA_INTENT and its text must carry the package id.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + app.getPackageName()));
    }

    @Test
    public void buyUsCoffeeOpensThePurchaseScreen() {
        SettingsMobileActivity settings = open();
        settings.settingsFragment.findPreference("pref_buy_us_coffee").performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        // The coffee entry starts the purchase activity from the billing package.
        assertEquals(InappMobileActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void searchBeforeTheAdvancedPageIsOpenLeavesTheScreenUp() {
        // The system search may hand on its query before any set location dialog exists.
        SettingsMobileActivity settings = open(new Intent(app, SettingsMobileActivity.class)
                .setAction(Intent.ACTION_SEARCH).putExtra("query", "Rome")).get();
        // A search intent with a query at startup must not open the advanced page: its fragment
        // field stays null and the main page is still in place.
        assertNull(settings.advancedSettingsFragment);
        assertNotNull(settings.settingsFragment.findPreference("pref_advanced_settings"));
    }

    @Test
    public void advancedEntryOpensTheAdvancedPage() {
        SettingsMobileActivity settings = open();
        settings.settingsFragment.findPreference("pref_advanced_settings").performClick();
        idle();
        AdvancedSettingsMobileFragment advanced = (AdvancedSettingsMobileFragment)
                settings.getSupportFragmentManager().findFragmentByTag("AdvancedSettingsFragment");
        assertTrue(advanced.isResumed());
        assertTrue(advanced == settings.advancedSettingsFragment);
        // Each key is passed as the assertion message, so a missing entry is named in the failure.
        for (String key : new String[] {"pref_enable_night_vision_feature", "pref_enable_cog_feature",
                "pref_set_location_mode", "pref_use_custom_units", "pref_use_heading_offset", "pref_altitude_reference"}) {
            assertNotNull(key, advanced.findPreference(key));
        }
    }
}
