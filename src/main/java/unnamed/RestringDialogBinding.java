package unnamed;

import android.widget.EditText;
import android.widget.LinearLayout;

/** The restring dialog's views: the field for the replacement text. */
public final class RestringDialogBinding {
    public final LinearLayout container;
    public final EditText restringText;
    public final int kind;

    public RestringDialogBinding(LinearLayout container, EditText restringText, int kind) {
        this.container = container;
        this.restringText = restringText;
        this.kind = kind;
    }
}
