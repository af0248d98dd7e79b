package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.evlezo.compass3d.R;

/**
 * The notice shown before GPS is switched on the first time; closing it switches GPS on (the host's DialogCallbacks).
 */
public final class GpsDisclaimerDialogFragment extends BaseDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.gps_mode_disclaimer_title)
                .setMessage(R.string.gps_mode_disclaimer)
                .setPositiveButton(android.R.string.ok, null);
        return builder.create();
    }
}
