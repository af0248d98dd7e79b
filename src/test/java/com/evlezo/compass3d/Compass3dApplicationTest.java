/*
 * Robolectric tests of the application class as it is created from the manifest; setUp fetches the
 * already created app and its default SharedPreferences. The tests check the defaults a fresh
 * install writes and the migration of older keys. They also check that running onCreate a second
 * time changes nothing and that the log level follows the debuggable flag. Further tests cover the
 * shared singletons built at startup, the string catalog reloading on a locale change, and billing
 * starting without marking the app as paid.
 */
package com.evlezo.compass3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.util.Log;

import androidx.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppLog;
import unnamed.AppSettings;
import unnamed.BillingManager;
import unnamed.CompassParameters;
import unnamed.DelegatingWrapper;
import unnamed.Loaders;
import unnamed.ObjectHolder;
import unnamed.StringCatalog;
import unnamed.TimeUnitHolder;

/** The Application that Robolectric creates from the manifest, as a new user starts the app. */
@RunWith(RobolectricTestRunner.class)
public class Compass3dApplicationTest {
    private Compass3dApplication app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = (Compass3dApplication) RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    @Test
    public void freshInstallGetsTheDefaults() {
        // These values come from the defaults written while Robolectric created the app, before
        // setUp runs.
        assertEquals("8", prefs.getString("pref_cardinal_display_style", null));
        assertTrue(prefs.getBoolean("pref_auto_hide_ticks_in_pip", false));
        assertEquals("steel_black", prefs.getString("pref_compass_face", null));
        assertEquals("0", prefs.getString("pref_altitude_format", null));
        // the default locale is the United States: miles per hour
        assertEquals("1", prefs.getString("pref_speed_format", null));
        assertTrue(prefs.contains("pref_ad_type_native"));
        assertFalse(prefs.getBoolean("pref_enable_night_vision_feature", true));
        // the preference screens' own defaults
        assertEquals("true", prefs.getString("pref_heading_type", null));
        assertTrue(prefs.getBoolean("pref_use_transparent_background", false));
    }

    @Test
    public void upgradeMigratesTheOldKeysAndASecondStartChangesNothing() {
        // The keys an earlier install would hold are written synchronously with commit, so the
        // following onCreate reads them.
        prefs.edit().clear().putBoolean("pref_low_power_type", true).putBoolean("pref_has_first_run", true)
                .putBoolean("pref_night_vision_mode", true).putString("pref_coord_format", "2").commit();
        app.onCreate();
        assertEquals(0, prefs.getInt("pref_speed_type", -1));
        assertFalse(prefs.contains("pref_low_power_type"));
        assertEquals("16", prefs.getString("pref_cardinal_display_style", null));
        assertFalse(prefs.getBoolean("pref_auto_hide_ticks_in_pip", true));
        assertTrue(prefs.getBoolean("pref_enable_night_vision_feature", false));
        assertEquals("1", prefs.getString("pref_altitude_format", null));

        // Every preference is copied so the repeated onCreate can be compared entry by entry;
        // equal maps show that a second start changes nothing.
        HashMap<String, ?> before = new HashMap<>(prefs.getAll());
        app.onCreate();
        assertEquals(before, new HashMap<>(prefs.getAll()));
    }

    @Test
    public void logLevelFollowsTheDebuggableFlag() {
        assertEquals(Log.ERROR, AppLog.level);
        // The flag is set on the live ApplicationInfo before onCreate runs again, so that the
        // rerun sees it.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        app.onCreate();
        assertEquals(Log.VERBOSE, AppLog.level);
    }

    @Test
    public void theSharedSingletonsAreBuilt() {
        // The secondary wrapper holds the CompassParameters, and a new install is not pro; the
        // primary wrapper holds the compass view factory.
        CompassParameters parameters = (CompassParameters) DelegatingWrapper.secondaryInstance.target;
        assertFalse(parameters.isPro());
        assertTrue(DelegatingWrapper.primaryInstance.target instanceof TimeUnitHolder);
        assertNotNull(AppSettings.instance);
        assertNotNull(ObjectHolder.instance);
        assertNotNull(Loaders.defaultLoader);
    }

    @Test
    public void theCatalogReloadsOnlyWhenTheFirstLocaleChanges() {
        StringCatalog catalog = StringCatalog.instance;
        assertEquals("North", ((HashMap<?, ?>) catalog.textById).get(R.string.direction_north));
        // A copy of the current configuration leaves the first locale unchanged, so the catalog
        // keeps the US locale.
        Configuration same = new Configuration(app.getResources().getConfiguration());
        app.onConfigurationChanged(same);
        assertEquals(Locale.US, catalog.locale);

        Configuration french = new Configuration(same);
        french.setLocale(Locale.FRANCE);
        // The resources are updated before the app is notified, so anything that reads them also
        // sees the French locale.
        app.getResources().updateConfiguration(french, app.getResources().getDisplayMetrics());
        app.onConfigurationChanged(french);
        assertEquals(Locale.FRANCE, catalog.locale);
    }

    @Test
    public void billingStartsAndLeavesTheAppUnpaid() {
        assertNotNull(BillingManager.instance);
        // A non-null connectJob shows that the billing connection was started during the app's
        // creation.
        assertNotNull(BillingManager.instance.connectJob);
        assertFalse(prefs.getBoolean("inapp_has_donated", false));
    }
}
