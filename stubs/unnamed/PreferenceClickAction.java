package unnamed;

import androidx.preference.Preference;

/**
 * Plain stand-in for the ads SDK's ad inspector entry (the ads SDK is not served). kind 13 would
 * open the inspector; the settings screen always removes that entry, so nothing is opened.
 */
public class PreferenceClickAction implements Preference.OnPreferenceClickListener {

    public PreferenceClickAction(int kind) {
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return false;
    }
}
