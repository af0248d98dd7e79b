package unnamed;

import android.content.DialogInterface;

/** When the set location dialog shows, its Save button takes the state the panel reported. */
public final class ShowListener implements DialogInterface.OnShowListener {
    public final SetLocationDialogFragment fragment;

    public ShowListener(SetLocationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        fragment.setPositiveEnabled(fragment.positiveEnabled);
    }
}
