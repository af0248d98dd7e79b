/*
 * Inflates the design chooser layout and keeps its scroll view and radio group, so callers can
 * fill the group with choices and read the checked one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.evlezo.compass3d.R;

/** The compass design chooser: a scrolling group of radio buttons. */
public final class CompassDesignsDialogBinding {
    public final ScrollView root;
    public final ScrollView scrollView;
    public final RadioGroup designsGroup;

    public CompassDesignsDialogBinding(ScrollView root, RadioGroup designsGroup) {
        this.root = root;
        // scrollView is the same object as root, because the layout's top view is the scroll view.
        this.scrollView = root;
        this.designsGroup = designsGroup;
    }

    public static CompassDesignsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent only supplies layout params here; with attachToRoot false, adding the view is
        // left to the caller.
        ScrollView root = (ScrollView) inflater.inflate(R.layout.fragment_mobile_dialog_compass_designs, parent, false);
        return new CompassDesignsDialogBinding(root, (RadioGroup) root.findViewById(R.id.designs_group));
    }
}
