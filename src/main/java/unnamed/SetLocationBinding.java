package unnamed;

import android.widget.LinearLayout;
import android.widget.RadioGroup;

/** The set location dialog's views: the search/coordinates choice above the chosen panel. */
public final class SetLocationBinding {
    public final LinearLayout root;
    public final RadioGroup locationGroup;

    public SetLocationBinding(LinearLayout root, RadioGroup locationGroup) {
        this.root = root;
        this.locationGroup = locationGroup;
    }
}
