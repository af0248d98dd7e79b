/*
 * Hosts the settings pages in one container: a main settings fragment, and an advanced fragment
 * that replaces it on a back-stack entry when a preference starts a fragment. Both fragments get
 * argument bundles built from the shared parameters object. On a fresh start the main fragment is
 * added and an optional "open_settings" extra is stored; onResume uses it once to click the named
 * preference. On recreation both fragments are found again by tag. Search intents, from onCreate
 * or onNewIntent, pass their query to location search dialogs reached through the advanced
 * fragment.
 */
package com.evlezo.mobile;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.evlezo.compass3d.Compass3dApplication;
import com.evlezo.compass3d.R;

import java.util.WeakHashMap;

import unnamed.ArgumentCheck;
import unnamed.CompassParameters;
import unnamed.ScrollInsetsCallback;
import unnamed.DelegatingWrapper;
import unnamed.DialogBuilder;
import unnamed.DisplayUtils;
import androidx.core.view.ViewCompat;
import unnamed.ObjectHolder;
import unnamed.SearchLocationDialogFragment;
import unnamed.SettingsFragment;
import unnamed.ViewRegistry;
import androidx.activity.EdgeToEdge;

public final class SettingsMobileActivity extends AppCompatActivity implements PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {
    public static final int STABILITY;
    /**
     * Set in onCreate, either to a new fragment or to the one the fragment manager restored under
     * the tag "SettingsFragment".
     */
    public SettingsFragment settingsFragment;
    /**
     * Null until the advanced page is opened or restored. Search queries are forwarded only while
     * it is set.
     */
    public AdvancedSettingsMobileFragment advancedSettingsFragment;
    /**
     * Key of a preference to click when the screen resumes. It is cleared after its first use, so
     * a later resume does not click again.
     */
    public String openSettingsTarget;

    static {
        STABILITY = 0;
    }

    /**
     * prefFragment and preference are not read. The page is built only from the two app-level
     * holders.
     */
    public final void openAdvancedSettings(PreferenceFragmentCompat prefFragment, Preference preference) {
        if (ObjectHolder.instance == null) {
            ArgumentCheck.error("AppFragmentFactorySingleton instance not built yet");
            return;
        }

        DelegatingWrapper delegatingWrapper = (DelegatingWrapper)ObjectHolder.instance.value;
        AdvancedSettingsMobileFragment afb = new AdvancedSettingsMobileFragment();
        final Bundle ab = new Bundle();

        // The night-vision flag comes from the parameters object. The picture-in-picture flag is
        // true when the device reports the picture_in_picture system feature.
        if (DelegatingWrapper.secondaryInstance != null) {
            ab.putBoolean("has_night_vision_option", ((CompassParameters)DelegatingWrapper.secondaryInstance.target).hasNightVisionOption());
            Context app = (Compass3dApplication)delegatingWrapper.target;
            // Reading the array makes sure its class is initialized first.
            String[] ico = DisplayUtils.imperialCountryCodes;
            ab.putBoolean("has_transparent_pip_option",
                    app.getPackageManager().hasSystemFeature("android.software.picture_in_picture"));
            afb.setArguments(ab);
        }
        else {
            ArgumentCheck.error("CompassParametersSingleton instance not built yet");
            afb = null;
        }

        FragmentManager fragmentManager3 = getSupportFragmentManager();
        FragmentTransaction supportFragmentTransaction3 = fragmentManager3.beginTransaction();
        supportFragmentTransaction3.replace(R.id.settings_container, afb, "AdvancedSettingsFragment");
        // The back-stack entry named "advanced_settings" lets Back return to the main settings
        // page.
        supportFragmentTransaction3.setReorderingAllowed(true);
        if (supportFragmentTransaction3.isAddToBackStackAllowed()) {
            supportFragmentTransaction3.addToBackStack("advanced_settings");
            supportFragmentTransaction3.commit();

            // The field is set only after commit, and only on this back-stack path.
            advancedSettingsFragment = afb;
            return;
        }
        // Reached only when the transaction does not allow a back stack. The field then keeps its
        // old value.
        ArgumentCheck.stateError("This FragmentTransaction is not allowed to be added to the back stack.");
    }

    /**
     * Does nothing unless the intent is a SEARCH action with a "query" extra and the advanced page
     * is open. The query goes to both places a search dialog may live: a child fragment tagged
     * "SearchLocationDialogMobileFragment" under the advanced fragment's location parent dialog,
     * and the advanced fragment's own searchLocationDialog. If both exist, both receive the query.
     */
    public final void handleSearchIntent(Intent intent) {
        DialogBuilder.log(this, "process search intent");

        if (intent != null) {
            String action = intent.getAction();

            if ("android.intent.action.SEARCH".equals(action)) {
                String query = intent.getStringExtra("query");

                if (query != null && advancedSettingsFragment != null) {
                    AdvancedSettingsMobileFragment advancedFragment = advancedSettingsFragment;

                    Fragment locParentDialog = advancedFragment.locationParentDialog;

                    if (locParentDialog != null) {
                        FragmentManager locParentChildFragmentManager = locParentDialog.getChildFragmentManager();

                        Fragment fragment = locParentChildFragmentManager.findFragmentByTag("SearchLocationDialogMobileFragment");

                        SearchLocationDialogFragment dialog2 = fragment instanceof SearchLocationDialogFragment ? (SearchLocationDialogFragment)fragment : null;

                        if (dialog2 != null) {
                            dialog2.submitQuery(query);
                        }
                    }

                    SearchLocationDialogFragment searchLocationDialog = advancedFragment.searchLocationDialog;

                    if (searchLocationDialog != null) {
                        searchLocationDialog.submitQuery(query);
                    }
                }
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_mobile_settings);

        // A null bundle means a first start. Otherwise the fragment manager has already restored
        // the fragments, so they are only looked up by tag.
        if (savedInstanceState == null) {
            if (ObjectHolder.instance == null) {
                ArgumentCheck.error("AppFragmentFactorySingleton instance not built yet");
                return;
            }

            Object appFragmentFactory = ObjectHolder.instance.value;
            SettingsFragment sf = new SettingsFragment();
            final Bundle ab = new Bundle();

            // The vibrate option is always off here. The in-app option comes from the parameters
            // object.
            ab.putBoolean("has_option_target_vibrate", false);
            if (DelegatingWrapper.secondaryInstance != null) {
                ab.putBoolean("has_inapp_option", ((CompassParameters)DelegatingWrapper.secondaryInstance.target).hasInAppOption());
                sf.setArguments(ab);
            }
            else {
                ArgumentCheck.error("CompassParametersSingleton instance not built yet");
                sf = null;
            }

            settingsFragment = sf;

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction supportFragmentTransaction = fragmentManager.beginTransaction();
            supportFragmentTransaction.replace(R.id.settings_container, this.settingsFragment, "SettingsFragment");
            supportFragmentTransaction.commit();

            // Read only on a first start. After recreation the field starts null, so the named
            // preference is not clicked again.
            openSettingsTarget = getIntent().getStringExtra("open_settings");
        }
        else {
            FragmentManager fm = getSupportFragmentManager();
            Fragment settingsFrag = fm.findFragmentByTag("SettingsFragment");
            settingsFragment = (SettingsFragment)settingsFrag;

            FragmentManager advancedFm = getSupportFragmentManager();

            Fragment frag = advancedFm.findFragmentByTag("AdvancedSettingsFragment");

            advancedSettingsFragment = frag instanceof AdvancedSettingsMobileFragment ? (AdvancedSettingsMobileFragment)frag : null;
        }

        // Runs on both paths after the fragment fields are set, so a search intent that started
        // the activity can reach an open advanced page.
        handleSearchIntent(getIntent());

        View container = findViewById(R.id.settings_container);

        ScrollInsetsCallback insetsCallback = new ScrollInsetsCallback(12);
        // Reading the map makes sure the registry class is initialized first.
        WeakHashMap viewMap = ViewRegistry.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(container, insetsCallback);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        handleSearchIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // For example, the extra "pref_upgrade" clicks that preference. Any key other than the two
        // handled is simply cleared.
        final String openSettingsTarget = this.openSettingsTarget;
        if (openSettingsTarget != null) {
            DialogBuilder.log(this, "clickOnPref " + openSettingsTarget);

            final PreferenceFragmentCompat prefFragment = settingsFragment;

            final String key = this.openSettingsTarget;
            if ("pref_heading_type".equals(key)) {
                ListPreference preference = (ListPreference)prefFragment.findPreference(key);
                if (preference != null) {
                    preference.performClick();
                }
            }
            else if ("pref_upgrade".equals(key)) {
                Preference preference = prefFragment.findPreference(key);
                if (preference != null) {
                    preference.performClick();
                }
            }

            this.openSettingsTarget = null;
        }
    }

    /** The settings entry that names the advanced page opens it here, with its options. */
    @Override
    public final boolean onPreferenceStartFragment(PreferenceFragmentCompat caller, Preference pref) {
        // Returning true tells the preference library the fragment change was handled here, so it
        // does not do its own navigation.
        openAdvancedSettings(caller, pref);
        return true;
    }
}
