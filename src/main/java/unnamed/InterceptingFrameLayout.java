/*
 * Frame layout with two behaviours chosen by the constructor through mode. In mode 0 the delegate
 * is a layout controller, and touch interception depends on its hit test. In mode 1 the delegate
 * holds frame layout params that single-argument addView applies to each child; this constructor
 * leaves delegate unset, so it must be assigned before children are added.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public final class InterceptingFrameLayout extends FrameLayout
{
    public final int mode;
    public Object delegate;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent)
    {
        block4 : {
            // Any mode other than 0 uses FrameLayout's default interception.
            if (this.mode != 0) break block4;
            LayoutController controller = (LayoutController)this.delegate;
            boolean bl2 = false;
            try {
                // Intercepts only when the controller finds a hit at the touch point; if the hit
                // test throws, the error goes to the controller's handler and the touch is not
                // intercepted.
                if (controller.hitTest(motionEvent.getX(), motionEvent.getY()) == null) return bl2;
                bl2 = true;
            }
            catch (Exception exc) {
                controller.errorHandler.handle(ErrorUtils.toFailure(exc));
            }
            return bl2;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public void addView(View child)
    {
        block4 : {
            // Outside mode 1, children are added with FrameLayout's own default params.
            if (this.mode != 1) break block4;
            this.addView(child, (FrameLayout.LayoutParams)this.delegate);
            return;
        }
        super.addView(child);
    }

    public InterceptingFrameLayout(LayoutController layoutController, Context context)
    {
        super(context);
        this.mode = 0;
        this.delegate = layoutController;
    }

    public InterceptingFrameLayout(Context context)
    {
        super(context);
        this.mode = 1;
    }
}
