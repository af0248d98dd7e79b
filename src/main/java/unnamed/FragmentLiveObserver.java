package unnamed;

import androidx.lifecycle.Observer;

/**
 * Follows a live value for a fragment. kind 2: the donation state of the settings screen, which
 * shows or hides its purchase entries.
 */
public final class FragmentLiveObserver implements Observer<Object> {
    public final int kind;
    public final SettingsFragment fragment;

    public FragmentLiveObserver(int kind, SettingsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        fragment.setDonated(Boolean.TRUE.equals(value));
        fragment.updateInappPreferences();
    }
}
