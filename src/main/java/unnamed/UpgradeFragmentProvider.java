/*
 * Builds a version notes dialog fragment for the main activity, storing minVersion under
 * minVersionToShow in its arguments. It reads the view model's enabled state and, when that is
 * false, the inapp_has_donated default preference, logs showMessage, and always sets
 * showUpgradeMessage to false.
 */
package unnamed;

import android.os.Bundle;

import com.evlezo.mobile.MainMobileActivity;

public final class UpgradeFragmentProvider implements Invalidator {
    public final int minVersion;
    public final MainMobileActivity activity;

    public UpgradeFragmentProvider(int minVersion, MainMobileActivity activity) {
        this.minVersion = minVersion;
        this.activity = activity;
    }

    @Override // unnamed.Invalidator
    public final Object invoke() {
        int unusedDefault = MainMobileActivity.defaultValue;
        BaseDialogFragment fragment = new VersionNotesFragment();
        Bundle bundle = new Bundle();
        // For new UpgradeFragmentProvider(5, activity) the fragment receives minVersionToShow = 5.
        bundle.putInt("minVersionToShow", this.minVersion);
        MainMobileActivity mainMobileActivity = this.activity;
        boolean purchased = mainMobileActivity.getViewModel().isEnabled();
        boolean showMessage = false;
        if (!purchased) {
            String[] countryCodes = DisplayUtils.imperialCountryCodes;
            PreferenceStore.getDefaultPreferences(mainMobileActivity).getBoolean("inapp_has_donated", false);
            int mask = 7 & 1;
            // The stored flag is read, but the message is never enabled.
            if (1 == 0) {
                showMessage = true;
                int flipped = mask ^ 1;
            }
        }
        Logger2.debug(bundle, "show upgrade message " + showMessage);
        bundle.putBoolean("showUpgradeMessage", false);
        // Each invoke returns a new fragment with its own Bundle, so results are never shared
        // between calls.
        fragment.setArguments(bundle);
        return fragment;
    }
}
