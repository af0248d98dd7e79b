package unnamed;

import android.widget.EditText;
import android.widget.LinearLayout;

/** The custom units dialog's views: units per revolution and units per tick. */
public final class SetCustomUnitsBinding {
    public final LinearLayout root;
    public final EditText unitsPerRevolution;
    public final EditText unitsPerTick;
    public final int kind;

    public SetCustomUnitsBinding(LinearLayout root, EditText unitsPerRevolution, EditText unitsPerTick, int kind) {
        this.root = root;
        this.unitsPerRevolution = unitsPerRevolution;
        this.unitsPerTick = unitsPerTick;
        this.kind = kind;
    }
}
