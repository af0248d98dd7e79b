package unnamed;

import android.content.DialogInterface;

/** The thank-you dialog's OK button: closes the dialog. */
public final class GratitudeListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
