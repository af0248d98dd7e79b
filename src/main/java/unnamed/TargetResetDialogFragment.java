package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.evlezo.compass3d.R;

/**
 * Asks before the compass target is cleared; closing it clears the target (the host's DialogCallbacks).
 */
public final class TargetResetDialogFragment extends BaseDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.target_reset_title)
                .setMessage(R.string.target_reset_message)
                .setPositiveButton(android.R.string.ok, null);
        return builder.create();
    }
}
