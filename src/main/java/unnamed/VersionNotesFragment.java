package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.evlezo.compass3d.R;

/**
 * The what's-new dialog: the notes of the versions from the argument "minVersionToShow" on, and,
 * when "showUpgradeMessage" is true, a word about upgrading.
 */
public final class VersionNotesFragment extends BaseDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        CharSequence message = getText(R.string.whats_new_notes);
        if (arguments != null && arguments.getBoolean("showUpgradeMessage", false)) {
            message = message + "\n\n" + getText(R.string.upgrade_to_unlock_bonus_designs);
        }
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.whats_new_title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
