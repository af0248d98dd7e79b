package unnamed;

import androidx.preference.Preference;
/** Plain stand-in for a type that only library/SDK roles of SettingsMobileActivity name: only the members called. */
public class BasePreferenceFragment {

    public Preference findPreference(String a0) {
        throw new UnsupportedOperationException();
    }
}
