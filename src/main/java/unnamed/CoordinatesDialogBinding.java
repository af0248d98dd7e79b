/*
 * Holds the dialog's root layout and its latitude and longitude fields, so callers can use them
 * without further lookups; inflate makes the layout and finds both fields by id, while the
 * constructor only stores them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evlezo.compass3d.R;

/** The coordinates dialog's views: latitude and longitude fields. */
public final class CoordinatesDialogBinding {
    public final LinearLayout root;
    public final EditText latitude;
    public final EditText longitude;

    public CoordinatesDialogBinding(LinearLayout root, EditText latitude, EditText longitude) {
        this.root = root;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static CoordinatesDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller
        // decides where the root goes.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_mobile_dialog_set_coordinates, parent, false);
        return new CoordinatesDialogBinding(root, (EditText) root.findViewById(R.id.latitude), (EditText) root.findViewById(R.id.longitude));
    }
}
