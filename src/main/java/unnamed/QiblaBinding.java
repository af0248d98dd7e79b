/*
 * Holds the qibla dialog's views as plain mutable fields; no code in the class assigns them, so
 * each stays null until set.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/** The views of the qibla dialog's layout (fragment_mobile_dialog_qibla). */
public final class QiblaBinding {
    public ScrollView root;
    public TextView kabaaDistanceView;
    public TextView qiblaDirectionView;
    public TextView unavailableView;
    public TextView waitingLocationView;
    public LinearLayout infoAvailableLayout;
}
