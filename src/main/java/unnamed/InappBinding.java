package unnamed;

import android.view.View;

/** The views of the purchase screen's layout, activity_mobile_inapp. */
public final class InappBinding {
    public View root;
    public View button1X;
    public View button3X;
    public View button5X;
    public View button7X;
    public View button10X;
    public View messageTextView;
}
