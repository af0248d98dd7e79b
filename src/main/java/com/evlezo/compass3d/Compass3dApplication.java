/*
 * Sets up process-wide state when the app starts, and refreshes localized strings when the
 * configuration changes. onCreate creates the billing singleton and launches its connect job, then
 * picks a log level from the debuggable flag. It migrates one old key and writes a value for each
 * listed preference key still missing, taking units from the coordinate format and the locale's
 * country. After the XML defaults fill the rest, it builds the DelegatingWrapper and ObjectHolder
 * singletons, swaps in a new default Loader, loads the string catalog and calls super.onCreate
 * last. onConfigurationChanged reloads the catalog only when the first locale differs from the
 * catalog's.
 */
package com.evlezo.compass3d;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.preference.PreferenceManager;

import java.security.SecureRandom;
import java.util.Locale;

import unnamed.AdLoadCoroutine;
import unnamed.AdScope;
import unnamed.AdSettingsProvider;
import unnamed.AppLog;
import unnamed.AppSettings;
import unnamed.ArgumentCheck;
import unnamed.BillingManager;
import unnamed.DelegatingWrapper;
import unnamed.DisplayUtils;
import unnamed.DownloadRunnable;
import unnamed.ErrorCodeMap;
import unnamed.ErrorMapper;
import unnamed.Fetcher;
import unnamed.Job2;
import unnamed.Loader;
import unnamed.Loaders;
import unnamed.Logger2;
import unnamed.ObjectHolder;
import unnamed.PreferenceStore;
import unnamed.StringCatalog;
import unnamed.TimeUnitHolder;

public class Compass3dApplication extends Application {
    /**
     * Handed to the DelegatingWrapper built with kind 2 in onCreate; the TimeUnitHolder below goes
     * to the one built with kind 1.
     */
    public final AdSettingsProvider firstHolder = new AdSettingsProvider(0);
    public final TimeUnitHolder secondHolder = new TimeUnitHolder(2);

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Logger2.log(this, "configuration changed");
        StringCatalog catalog = StringCatalog.sharedPool.loadStrings(this);
        // A change that keeps the same first locale, such as a rotation, returns here without
        // reloading anything.
        if (configuration.getLocales().get(0).equals(catalog.locale)) {
            return;
        }
        Logger2.log(this, "locale changed");
        if (StringCatalog.instance != null) {
            StringCatalog stringCatalog = StringCatalog.instance;
            stringCatalog.getClass();
            stringCatalog.loadStrings(this);
            // The face textures cached with the old locale's words are deleted and painted again.
            stringCatalog.threadCheckEnabled = true;
            return;
        }
        // Reached only when the locale changed but no StringCatalog instance exists yet.
        ArgumentCheck.fail("RestringMappingSingleton instance not built yet");
    }

    @Override
    public final void onCreate() {
        Logger2.log(this, "init BillingManagerSingleton");
        Object lock = BillingManager.instanceLock;
        // Billing is set up only while no BillingManager instance exists, so a second onCreate in
        // the same process skips the client start and the job launch.
        if (BillingManager.instance == null) {
            synchronized (lock) {
                BillingManager.instance = new BillingManager(this);
            }
            BillingManager billingManager = BillingManager.instance;
            if (billingManager != null) {
                Logger2.log(billingManager, "start billing client");
                billingManager.billingClient.start(new ObjectHolder(billingManager));
                // Any earlier connect job is cancelled before a new one is launched and stored, so
                // at most one job is held in connectJob.
                Job2 job2 = billingManager.connectJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                billingManager.connectJob = AdScope.launch(billingManager, null, null, new AdLoadCoroutine(billingManager, null), 3);
            }
        }
        // Bit 2 of the flags is ApplicationInfo.FLAG_DEBUGGABLE, so debuggable builds set level 2
        // and other builds level 6.
        if ((getApplicationInfo().flags & 2) != 0) {
            AppLog.level = 2;
        } else {
            AppLog.level = 6;
        }
        String[] countryCodes = DisplayUtils.imperialCountryCodes;
        // The old low-power flag becomes speed type 0 and is then removed, so this migration runs
        // at most once per install.
        if (PreferenceStore.forContext(this).getBoolean("pref_low_power_type", false)) {
            SharedPreferences.Editor editor = PreferenceStore.forContext(this).edit();
            editor.putInt("pref_speed_type", 0);
            editor.apply();
            SharedPreferences.Editor editor2 = PreferenceStore.forContext(this).edit();
            editor2.remove("pref_low_power_type");
            editor2.apply();
        }
        if (!PreferenceStore.forContext(this).contains("pref_altitude_format")) {
            int format = DisplayUtils.getCoordinateFormat(this);
            // The coordinate format is mapped through ErrorCodeMap. Mapped values 2 and 3 save
            // altitude format 2, while 1 and any other value save 1.
            switch (ErrorCodeMap.mapping[ErrorMapper.ordinalOf(format)]) {
                case 1:
                    DisplayUtils.saveAltitudeFormat(this, 1);
                    break;
                case 2:
                    DisplayUtils.saveAltitudeFormat(this, 2);
                    break;
                case 3:
                    DisplayUtils.saveAltitudeFormat(this, 2);
                    break;
                default:
                    DisplayUtils.saveAltitudeFormat(this, 1);
                    break;
            }
        }
        if (!PreferenceStore.forContext(this).contains("pref_speed_format")) {
            String country = null;
            try {
                // The country comes from the first configured locale, falling back to
                // Locale.getDefault(); any exception leaves country null.
                Locale locale = getResources().getConfiguration().getLocales().get(0);
                if (locale == null) {
                    locale = Locale.getDefault();
                }
                if (locale != null) {
                    country = locale.getCountry();
                }
            } catch (Exception e) {
                // no country available; the default speed format is used
            }
            // A country that equals one of imperialCountryCodes, ignoring case, gives 2. Any other
            // country, or none, keeps 1.
            int speedFormat = 1;
            if (country != null) {
                String[] codes = DisplayUtils.imperialCountryCodes;
                int length = codes.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    if (!codes[index].equalsIgnoreCase(country)) {
                        index++;
                    } else {
                        speedFormat = 2;
                        break;
                    }
                }
            }
            SharedPreferences.Editor editor = PreferenceStore.forContext(this).edit();
            // The stored string is ErrorMapper.ordinalOf of the chosen format, not the format
            // number itself.
            editor.putString("pref_speed_format", String.valueOf(ErrorMapper.ordinalOf(speedFormat)));
            editor.apply();
        }
        if (!PreferenceStore.forContext(this).contains("pref_cardinal_display_style")) {
            // When pref_has_first_run is true the style stored is "16"; otherwise it is "8".
            if (PreferenceStore.forContext(this).getBoolean("pref_has_first_run", false)) {
                SharedPreferences.Editor editor = PreferenceStore.forContext(this).edit();
                editor.putString("pref_cardinal_display_style", "16");
                editor.apply();
            } else {
                SharedPreferences.Editor editor = PreferenceStore.forContext(this).edit();
                editor.putString("pref_cardinal_display_style", "8");
                editor.apply();
            }
        }
        if (!PreferenceStore.forContext(this).contains("pref_auto_hide_ticks_in_pip")) {
            // The first-run flag gives the opposite choice here: true stores false and false
            // stores true.
            if (PreferenceStore.forContext(this).getBoolean("pref_has_first_run", false)) {
                SharedPreferences.Editor editor = PreferenceStore.forContext(this).edit();
                editor.putBoolean("pref_auto_hide_ticks_in_pip", false);
                editor.apply();
            } else {
                SharedPreferences.Editor editor = PreferenceStore.forContext(this).edit();
                editor.putBoolean("pref_auto_hide_ticks_in_pip", true);
                editor.apply();
            }
        }
        if (!PreferenceStore.forContext(this).contains("pref_compass_face")) {
            SharedPreferences.Editor editor = PreferenceStore.forContext(this).edit();
            editor.putString("pref_compass_face", "steel_black");
            editor.apply();
        }
        if (!PreferenceStore.forContext(this).contains("pref_ad_type_native")) {
            SharedPreferences.Editor editor = PreferenceStore.forContext(this).edit();
            // The ad type is chosen at random once per install. It is written with commit, which
            // writes synchronously, while the other keys use apply.
            boolean nextBoolean = new SecureRandom().nextBoolean();
            AppLog.debug("CompassUtil", "pref_ad_type_native set to " + nextBoolean);
            editor.putBoolean("pref_ad_type_native", nextBoolean);
            editor.commit();
        }
        if (!PreferenceStore.forContext(this).contains("pref_enable_night_vision_feature")) {
            // The feature starts enabled only if a night vision mode was already stored.
            if (PreferenceStore.forContext(this).contains("pref_night_vision_mode")) {
                SharedPreferences.Editor editor = PreferenceStore.forContext(this).edit();
                editor.putBoolean("pref_enable_night_vision_feature", true);
                editor.apply();
            } else {
                SharedPreferences.Editor editor = PreferenceStore.forContext(this).edit();
                editor.putBoolean("pref_enable_night_vision_feature", false);
                editor.apply();
            }
        }
        // The preference screens' declared defaults fill in the keys still missing, as if the
        // settings screen had been opened once; the values set above stay.
        PreferenceManager.setDefaultValues(this, R.xml.settings, true);
        // Runs after settings.xml with the same readAgain flag, so keys declared in either file
        // get their defaults.
        PreferenceManager.setDefaultValues(this, R.xml.advanced_settings, true);
        TimeUnitHolder secondaryLock = DelegatingWrapper.timeUnitHolder;
        AdSettingsProvider adSettingsProvider = this.firstHolder;
        adSettingsProvider.getClass();
        // Each DelegatingWrapper singleton is built only when its field is null. Both builds lock
        // on DelegatingWrapper.timeUnitHolder.
        if (DelegatingWrapper.secondaryInstance == null) {
            synchronized (secondaryLock) {
                DelegatingWrapper.secondaryInstance = new DelegatingWrapper(2, adSettingsProvider);
            }
        }
        Object primaryLock = DelegatingWrapper.timeUnitHolder;
        TimeUnitHolder timeUnitHolder = this.secondHolder;
        timeUnitHolder.getClass();
        if (DelegatingWrapper.primaryInstance == null) {
            synchronized (primaryLock) {
                DelegatingWrapper.primaryInstance = new DelegatingWrapper(1, timeUnitHolder);
            }
        }
        // AppSettings is initialized here, before ObjectHolder, the loader and the string catalog
        // are set up.
        AppSettings.factory.init(this);
        Object moduleLock = ObjectHolder.lock;
        // A wrapper with kind 20 is built on every call but stored in ObjectHolder only when no
        // instance exists.
        DelegatingWrapper delegatingWrapper = new DelegatingWrapper(20, this);
        if (ObjectHolder.instance == null) {
            synchronized (moduleLock) {
                ObjectHolder.instance = new ObjectHolder(delegatingWrapper);
            }
        }
        Loader loader = Loaders.defaultLoader;
        // Replaces the process-wide default Loader with one built from a DownloadRunnable around a
        // Fetcher for this context.
        Loaders.defaultLoader = new Loader(new DownloadRunnable(new Fetcher(2, this)));
        // Loads the shared catalog at startup; onConfigurationChanged later compares the new
        // locale against catalog.locale.
        StringCatalog.sharedPool.loadStrings(this);
        super.onCreate();
    }
}
