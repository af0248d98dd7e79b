/*
 * Routes a view's touch events to one of three owners, chosen by kind. Kinds 0 and 1 pass the
 * target, the view and the event to a static method of the target's class and return its result.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        // kind selects which owner the touch is handed to
        switch (this.kind) {
            case 0:
                return com.vungle.ads.internal.ui.view.j.a((com.vungle.ads.internal.ui.view.j) this.target, view, event);
            case 1:
                return com.vungle.ads.internal.n1.a((com.vungle.ads.internal.n1) this.target, view, event);
            default:
                ads_mobile_sdk.z03 owner = (ads_mobile_sdk.z03) this.target;
                // Sets the target's g to true and then performs a click.
                owner.g.set(true);
                view.performClick();
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
        }
    }
}
