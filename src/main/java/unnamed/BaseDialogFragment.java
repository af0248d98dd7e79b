package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The app's dialog base: a DialogFragment that reports to its host activity, when the host is a
 * DialogCallbacks, once when it is first shown and once when it is closed.
 */
public class BaseDialogFragment extends DialogFragment {
    public boolean shownReported;

    @Override
    public void onStart() {
        // super.onStart() shows the dialog.
        super.onStart();
        FragmentActivity activity = getActivity();
        if (!this.shownReported && activity instanceof DialogCallbacks) {
            this.shownReported = true;
            ((DialogCallbacks) activity).onDialogShown(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        // The dialog is also dismissed when its activity goes away, for good or to be recreated
        // with the dialog restored; neither is a close by the user.
        if (activity instanceof DialogCallbacks && !activity.isChangingConfigurations() && !activity.isFinishing()) {
            ((DialogCallbacks) activity).onDialogClosed(this);
        }
    }
}
