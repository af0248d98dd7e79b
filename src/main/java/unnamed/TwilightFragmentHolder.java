package unnamed;

import androidx.lifecycle.ViewModelProvider;

import java.text.DateFormat;

/**
 * The state of an open twilight times or qibla dialog: its views, the time format, the action
 * that opens the heading setting, and the dialog's sources (SourcesHolder).
 */
public final class TwilightFragmentHolder {
    public final BaseDialogFragment dialog;
    public final DateFormat dateFormat;
    /** Twilight: the list of spans. */
    public Object recyclerView;
    public Object infoUnavailableView;
    public Object infoAvailableView;
    public Object waitingForLocationView;
    /** Opens the settings at the heading type (a SwitchedInvoker). */
    public Object openSettings;
    /** Qibla: the direction and the distance. */
    public Object textView;
    public Object secondTextView;

    public TwilightFragmentHolder(BaseDialogFragment dialog, DateFormat dateFormat) {
        this.dialog = dialog;
        this.dateFormat = dateFormat;
    }

    public TwilightFragmentHolder(BaseDialogFragment dialog) {
        this(dialog, null);
    }

    /** The dialog's sources, kept across configuration changes. */
    public SourcesHolder getState() {
        return new ViewModelProvider(dialog).get(SourcesHolder.class);
    }
}
