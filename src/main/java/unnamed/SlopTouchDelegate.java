/*
 * Touch delegate that forwards gestures starting inside touchBounds to a target view and keeps
 * them alive while the finger stays within touchBounds grown by the system touch slop. Forwarded
 * events are shifted into coordinates relative to delegateBounds, or moved to the view's centre
 * when they fall outside it. pressed carries the gesture state from the down event to later
 * events.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public final class SlopTouchDelegate extends TouchDelegate
{
    public final View view;
    public final int slop;
    public final Rect touchBounds;
    public final Rect slopBounds;
    public final Rect delegateBounds;
    public boolean pressed;

    @Override
    public final boolean onTouchEvent(MotionEvent event)
    {
        View delegateView = this.view;
        boolean trueEventHandled = false;
        boolean eventHandled = false;
        int x = (int)event.getX();
        int y = (int)event.getY();
        switch (event.getAction()) {
            case 0: {
                // A down event outside touchBounds is not forwarded and leaves pressed unchanged.
                if (!this.touchBounds.contains(x, y)) break;
                this.pressed = true;
                trueEventHandled = true;
                eventHandled = true;
                break;
            }
            case 1: 
            case 2: {
                trueEventHandled = eventHandled = this.pressed;
                // Up and move events are forwarded only after a press. Beyond the slop area they
                // keep their shifted coordinates so the view sees them outside itself, while
                // inside the slop area but outside delegateBounds they are centred.
                if (!eventHandled || this.slopBounds.contains(x, y)) break;
                eventHandled = false;
                break;
            }
            case 3: {
                // Cancel is forwarded only if a press was active, and it always clears pressed.
                trueEventHandled = this.pressed;
                this.pressed = false;
                eventHandled = true;
            }
        }
        if (trueEventHandled) {
            if (eventHandled && !this.delegateBounds.contains(x, y)) {
                // For example, with delegateBounds (20, 20, 80, 80), a point at (90, 90) inside
                // the slop area is moved to the centre of the view.
                event.setLocation(delegateView.getWidth() / 2, delegateView.getHeight() / 2);
            } else {
                // For example, with delegateBounds (20, 20, 80, 80), a touch at (50, 50) reaches
                // the view as (30, 30).
                event.setLocation(x - this.delegateBounds.left, y - this.delegateBounds.top);
            }
            return delegateView.dispatchTouchEvent(event);
        }
        return false;
    }

    public SlopTouchDelegate(View view, Rect touchBounds, Rect delegateBounds)
    {
        super(touchBounds, view);
        this.slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.touchBounds = new Rect();
        this.slopBounds = new Rect();
        this.delegateBounds = new Rect();
        // Rect.set copies the values, so later changes to the caller's rectangles do not affect
        // this delegate.
        this.touchBounds.set(touchBounds);
        this.slopBounds.set(touchBounds);
        Rect rect = this.slopBounds;
        int n = this.slop;
        // A negative inset grows the rectangle: touchBounds (0, 0, 100, 100) with slop 8 becomes
        // (-8, -8, 108, 108).
        rect.inset(-n, -n);
        this.delegateBounds.set(delegateBounds);
        this.view = view;
    }
}
