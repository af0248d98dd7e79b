package unnamed;

/**
 * Implemented by an activity that wants to hear when one of its dialogs is shown and when it is
 * closed (by a button, back or a tap outside).
 */
public interface DialogCallbacks {

    void onDialogShown(BaseDialogFragment dialog);

    void onDialogClosed(BaseDialogFragment dialog);
}
