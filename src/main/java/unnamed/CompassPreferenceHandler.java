/*
 * Serves as both the change listener and the click listener for settings preferences, with kind
 * picking the behavior. On change, kind 3 handles a movement seek bar and any other kind a size
 * seek bar. On click, kind 0 calls launch on the CompassParameters held by
 * DelegatingWrapper.secondaryInstance, and kind 1 shows the design dialog. Any other kind starts
 * the intent that createStoreIntent builds. The SettingsFragment supplies the strings, the
 * activity, the fragment manager and the intents.
 */
package unnamed;

import android.content.ActivityNotFoundException;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.SeekBarPreference;

import com.evlezo.compass3d.R;

public final class CompassPreferenceHandler implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {
    public final int kind;
    public final SettingsFragment fragment;

    public CompassPreferenceHandler(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // Rounds the seek bar value to a multiple of 100 and updates the summary.
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        switch (kind) {
            case 3: {
                newValue.getClass();
                // val is 100 times the integer that Logger2.roundToInt returns for newValue / 100,
                // so the stored value is always a multiple of 100.
                final int val = Logger2.roundToInt(((Integer) newValue).intValue() / 100.0F) * 100;
                Logger2.log(fragment, String.valueOf(val));
                SeekBarPreference seekBarPreference = (SeekBarPreference) preference;
                seekBarPreference
                        .setValue(val);
                // Values from 0 to 99 read slow, 100 to 199 read medium, and anything else,
                // including 200 or a negative value, reads fast.
                seekBarPreference
                        .setSummary(val >= 0 && val < 100 ? fragment.getString(R.string.movement_slow) : val >= 100 && val < 200 ? fragment.getString(R.string.movement_medium) : fragment.getString(R.string.movement_fast));
                // Returning false stops the preference framework from saving the raw value,
                // because setValue has already stored the adjusted one.
                return false;
            }
            default: {
                newValue.getClass();
                final int valStr = Logger2.roundToInt(((Integer) newValue).intValue() / 100.0F) * 100;
                Logger2.log(fragment, String.valueOf(valStr));
                SeekBarPreference seekBarPreference = (SeekBarPreference) preference;
                seekBarPreference
                        .setValue(valStr);
                seekBarPreference
                        .setSummary(valStr >= 0 && valStr < 100 ? fragment.getString(R.string.size_small) : valStr >= 100 && valStr < 200 ? fragment.getString(R.string.size_medium) : fragment.getString(R.string.size_large));
            }
        }
        return false;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        switch (kind) {
            case 0: {
                // The singleton must already have been built. Otherwise
                // ArgumentCheck.failUninitialized is called, and the click still counts as
                // handled.
                if (DelegatingWrapper.secondaryInstance != null) {
                    DelegatingWrapper compassGrantedSingleton = DelegatingWrapper.secondaryInstance;
                    compassGrantedSingleton.getClass();
                    FragmentActivity activity = fragment.requireActivity();
                    activity.getClass();
                    ((CompassParameters) compassGrantedSingleton.target).launch(activity);
                } else {
                    ArgumentCheck.failUninitialized("CompassParametersSingleton instance not built yet");
                }
                return true;
            }
            case 1: {
                Fragment mainFragment = fragment.getParentFragmentManager().findFragmentByTag("ChooseCompassDialogMobileFragment");
                // Prefers a dialog already in the fragment manager, then the one cached on the
                // fragment, and only then a new one, so repeated clicks reuse one instance.
                CompassDesignDialogFragment dialog = mainFragment instanceof CompassDesignDialogFragment ? (CompassDesignDialogFragment) mainFragment : null;
                if (dialog == null) {
                    dialog = fragment.compassParametersHolder;
                    if (dialog == null) {
                        dialog = new CompassDesignDialogFragment();
                    }
                }
                fragment.compassParametersHolder = dialog;
                // FragmentManager throws IllegalStateException when a transaction is committed
                // after state is saved, and showing an already added dialog would add it again.
                // Either case is logged and skipped.
                if (!fragment.getParentFragmentManager().isStateSaved() && !dialog.isAdded()) {
                    dialog.show(fragment.getParentFragmentManager(), "ChooseCompassDialogMobileFragment");
                    return true;
                }
                Logger2.report(fragment, "showChooseCompassDialog: skipped. stateSaved=" + fragment.getParentFragmentManager().isStateSaved() + " isAdded=" + dialog.isAdded());
                return true;
            }
            default: {
                try {
                    fragment.startActivity(fragment.createStoreIntent("market://details"));
                } catch (ActivityNotFoundException anfe) {
                    fragment.startActivity(fragment.createStoreIntent("http://play.google.com/store/apps/details"));
                }
            }
        }
        return true;
    }
}
