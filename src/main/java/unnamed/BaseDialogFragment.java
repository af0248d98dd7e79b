package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The app's dialog base: a DialogFragment that reports to its host activity, when the host is a
 * DialogCallbacks, once when it is first shown and once when it is closed.
 */
public class BaseDialogFragment extends DialogFragment {
    public boolean shownReported;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return buildDialog(savedInstanceState);
    }

    /**
     * The dialog this fragment shows; subclasses that build their own override this (or
     * onCreateDialog itself).
     */
    public Dialog buildDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Closes the dialog and removes the fragment. allowStateLoss lets it happen after the host
     * saved its state. fromOnDismiss says the call comes from the dialog window closing on its
     * own; closing a window that no longer shows does nothing, so it takes the same path.
     */
    public void dismiss(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        // super.onStart() shows the dialog.
        super.onStart();
        FragmentActivity activity = getActivity();
        if (!this.shownReported && activity instanceof DialogCallbacks) {
            this.shownReported = true;
            // Reported once the fragment manager has finished the transaction that shows it, so
            // the host may run its own transactions in the callback.
            activity.getWindow().getDecorView().post(() -> ((DialogCallbacks) activity).onDialogShown(this));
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
