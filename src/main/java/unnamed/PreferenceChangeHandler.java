package unnamed;

import androidx.preference.Preference;

import com.evlezo.mobile.AdvancedSettingsMobileFragment;

/**
 * The advanced settings switches. kind 0 night vision: the change is taken as it is. Kinds 1
 * location, 2 custom units and 3 heading offset: turning on also opens the matching dialog, whose
 * cancel turns the switch back off; turning off is taken as it is.
 */
public final class PreferenceChangeHandler implements Preference.OnPreferenceChangeListener {
    public final AdvancedSettingsMobileFragment fragment;
    public final int kind;

    public PreferenceChangeHandler(AdvancedSettingsMobileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if (kind == 0 || !Boolean.TRUE.equals(newValue)) {
            return true;
        }
        if (fragment.getParentFragmentManager().isStateSaved()) {
            return false;
        }
        switch (kind) {
            case 1: {
                SetLocationDialogFragment dialog = fragment.findOrCreateLocationParentDialog(true);
                fragment.locationParentDialog = dialog;
                if (!dialog.isAdded()) {
                    dialog.show(fragment.getParentFragmentManager(), "SetLocationParentDialogFragment");
                }
                break;
            }
            case 2: {
                CustomUnitsDialogFragment dialog = fragment.findOrCreateCustomUnitsDialog(true);
                if (!dialog.isAdded()) {
                    dialog.show(fragment.getParentFragmentManager(), "SetCustomUnitsDialogMobileFragment");
                }
                break;
            }
            default: {
                HeadingOffsetDialogFragment dialog = fragment.findOrCreateHeadingOffsetDialog(true);
                if (!dialog.isAdded()) {
                    dialog.show(fragment.getParentFragmentManager(), "SetHeadingOffsetDialogMobileFragment");
                }
                break;
            }
        }
        return true;
    }
}
