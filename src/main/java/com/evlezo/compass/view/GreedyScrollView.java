package com.evlezo.compass.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * A ScrollView that prevents parents from scrolling when flinging.
 */
public class GreedyScrollView extends ScrollView {

    private final int touchSlop;

    private boolean greedyEnabled = true;

    private float touchDownX;
    private float touchDownY;
    private float initialChildTop;
    private boolean parentInterceptBlocked;
    private boolean directionLocked;

    public GreedyScrollView(Context context) {
        this(context, null);
    }

    public GreedyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GreedyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
    }

    /**
     * Returns whether the parent should stay blocked from intercepting. Once the direction is
     * locked, the answer stays fixed until the next ACTION_DOWN resets it.
     */
    private boolean handleTouchMove(MotionEvent event) {
        if(directionLocked){
            // Touch direction is already known, pass through whatever value called originally
            return parentInterceptBlocked;

        } else {
            // Take a guess at the direction of the touch
            final float eventPositionX = event.getX();
            final float eventPositionY = event.getY();

            final float dx = Math.abs(touchDownX - eventPositionX);
            final float dy = Math.abs(touchDownY - eventPositionY);

            // Squared distances avoid a square root. With a slop of 8, dx 6 and dy 6 give 72 > 64,
            // so the direction is decided. A tie or a mostly vertical move leaves the parent
            // blocked.
            if(dx*dx + dy*dy > touchSlop*touchSlop){
                // Touch is being interpreted
                if(dx > dy){
                    // The user is scrolling horizontally. Block this ScrollView and allow parents to handle it
                    parentInterceptBlocked = false;
                }

                directionLocked = true;
            }

            return parentInterceptBlocked;
        }
    }



    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A disabled view neither intercepts nor lets the superclass see the event.
        if (!isEnabled()) return false;
        if(greedyEnabled && getChildCount() > 0) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Store down event to determine initial interaction direction
                    touchDownX = ev.getX();
                    touchDownY = ev.getY();
                    initialChildTop = (getChildCount() > 0) ? getChildAt(0).getTop() : 0;

                    //Reset logic until we determine the direction of the user interaction
                    parentInterceptBlocked = true;
                    directionLocked = false;
                    break;

                case MotionEvent.ACTION_MOVE:
                    // After a horizontal move has released the parent, no further direction checks
                    // are made for this gesture.
                    if (parentInterceptBlocked) {
                        handleTouchMove(ev);
                    }
                    break;
            }

            // Runs for every intercepted event, so ACTION_DOWN blocks the parent until a direction
            // is known.
            getParent().requestDisallowInterceptTouchEvent(parentInterceptBlocked);
        }

        return super.onInterceptTouchEvent(ev);
    }



    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) return false;
        boolean result = super.onTouchEvent(ev);
        if(getChildCount() > 0) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    break;

                case MotionEvent.ACTION_MOVE:
                    // While the parent is still blocked, the move is reported as consumed even if
                    // the superclass did not consume it.
                    result |= handleTouchMove(ev);
                    // Determine if the event will be consumed
                    getParent().requestDisallowInterceptTouchEvent(parentInterceptBlocked);
                    break;

                case MotionEvent.ACTION_CANCEL:
                // Both ends of a gesture must unblock the parent, or a cancelled touch would leave
                // it unable to intercept.
                case MotionEvent.ACTION_UP:
                    // Release control to other views (or else they will not work)
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }

        return result;
    }

}
