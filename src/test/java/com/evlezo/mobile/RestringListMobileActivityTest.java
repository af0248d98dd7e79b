/*
 * Drives the string replacement list the way a user reaches it, from the settings screen through
 * the advanced page, and checks that text typed into a row's dialog reaches the code that reads
 * strings. restart() clears the StringCatalog and StringRepositoryHolder singletons and reloads
 * the shared pool, so a value that still shows after it must have been stored, not merely held in
 * memory. openList() and replace() rely on SettingsMobileActivityTest to open settings and to let
 * the main looper run.
 */
package com.evlezo.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.compass3d.Compass3dApplication;
import com.evlezo.compass3d.R;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CompassLabels;
import unnamed.DisplayUtils;
import unnamed.StringCatalog;
import unnamed.StringRepositoryHolder;

/** The list of the app's strings, opened from advanced settings, and their replacements. */
@RunWith(RobolectricTestRunner.class)
public class RestringListMobileActivityTest {
    private Application app;

    /** The string singletons as a new process builds them (they outlive a test otherwise). */
    private void restart() {
        // Both fields are static, so they are nulled before loadStrings; whatever is read
        // afterwards then comes from what was stored.
        StringCatalog.instance = null;
        StringRepositoryHolder.sr = null;
        StringCatalog.sharedPool.loadStrings((Compass3dApplication) app);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs before every test, so each test starts from stored strings only.
        restart();
    }

    private RestringListMobileActivity openList() {
        SettingsMobileActivity settings = SettingsMobileActivityTest.open();
        settings.settingsFragment.findPreference("pref_advanced_settings").performClick();
        SettingsMobileActivityTest.idle();
        settings.advancedSettingsFragment.findPreference("pref_restring").performClick();
        // Robolectric only records the started intent, so the list activity is built here from
        // that intent, with any extras the restring entry put on it.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        RestringListMobileActivity list = Robolectric.buildActivity(RestringListMobileActivity.class, intent).setup().get();
        SettingsMobileActivityTest.idle();
        return list;
    }

    /** Taps the string's row, types the text and leaves the dialog with Back. */
    public static void replace(RestringListMobileActivity list, int id, String text) {
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        // The row position comes from the adapter's id list, so the id must be one the list shows;
        // indexOf gives -1 otherwise and no view holder is found for it.
        int position = list.adapter.ids().indexOf(id);
        // RecyclerView has view holders only for rows that are laid out, so a row further down
        // would give null below without this scroll.
        recycler.scrollToPosition(position);
        SettingsMobileActivityTest.idle();
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        SettingsMobileActivityTest.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.restringText)).setText(text);
        // Cancelling stands for Back, so the test relies on the dialog keeping its text when it is
        // cancelled, with no OK button pressed.
        dialog.cancel();
        SettingsMobileActivityTest.idle();
    }

    @Test
    public void listShowsTheCatalogStrings() {
        RestringListMobileActivity list = openList();
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        // The list has one row per entry in the catalog's id-to-name map, read here through a raw
        // Map cast.
        assertEquals(((java.util.Map<?, ?>) StringCatalog.instance.idToName).size(), recycler.getAdapter().getItemCount());
        TextView first = recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.restring_original);
        assertEquals(app.getString(R.string.true_heading), first.getText().toString());
    }

    @Test
    public void replacementsChangeTheTextsSurviveARestartAndBlankReverts() {
        RestringListMobileActivity list = openList();
        replace(list, R.string.short_direction_north, "Nord");
        replace(list, R.string.latitude, "Breite");
        // One replacement reaches the compass labels, the restrung-string lookup and coordinate
        // formatting; with coordinates 10, 10 the first formatted part ends in the replaced north
        // text.
        assertEquals("Nord", new CompassLabels(app).north);
        assertEquals("Breite", DisplayUtils.getRestrungString(R.string.latitude, app));
        assertTrue(DisplayUtils.formatCoordinates(3, Locale.US, app, 10, 10)[0].endsWith("Nord"));
        assertTrue(StringCatalog.instance.released);

        // After a fresh load the replacements still read back, so they were written to storage.
        restart();
        assertEquals("Nord", new CompassLabels(app).north);
        assertEquals("Breite", DisplayUtils.getRestrungString(R.string.latitude, app));

        list = openList();
        // A single space and an empty text both count as blank: after the next restart both ids
        // read their resource strings again.
        replace(list, R.string.short_direction_north, " ");
        replace(list, R.string.latitude, "");
        restart();
        assertEquals(app.getString(R.string.short_direction_north), new CompassLabels(app).north);
        assertEquals(app.getString(R.string.latitude), DisplayUtils.getRestrungString(R.string.latitude, app));
    }
}
