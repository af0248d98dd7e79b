package unnamed;

import android.content.DialogInterface;

/** Cancel of the set location dialog: it closes as a cancel. */
public final class NegativeListener implements DialogInterface.OnClickListener {
    public final SetLocationDialogFragment fragment;

    public NegativeListener(SetLocationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.setUseDismissCallback(false);
    }
}
