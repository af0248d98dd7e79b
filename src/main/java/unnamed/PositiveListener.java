/*
 * Saves from whichever child panel the set location dialog has selected, then marks the dialog to
 * report a save when it is dismissed.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

/** Save of the set location dialog: the shown panel stores its place, then the dialog reports a save. */
public final class PositiveListener implements DialogInterface.OnClickListener {
    public final SetLocationDialogFragment fragment;

    public PositiveListener(SetLocationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both panels are looked up by tag before the branch. The instanceof checks turn a missing
        // panel into a skipped save, and the dialog still reports a save.
        Fragment search = fragment.getChildFragmentManager().findFragmentByTag("SearchLocationDialogMobileFragment");
        Fragment coordinates = fragment.getChildFragmentManager().findFragmentByTag("SetCoordinatesDialogMobileFragment");
        if (fragment.isSearchLocationChecked()) {
            if (search instanceof SearchLocationDialogFragment) {
                ((SearchLocationDialogFragment) search).saveLocation();
            }
        } else if (coordinates instanceof CoordinatesDialogFragment) {
            ((CoordinatesDialogFragment) coordinates).saveCoordinates();
        }
        fragment.setUseDismissCallback(true);
    }
}
