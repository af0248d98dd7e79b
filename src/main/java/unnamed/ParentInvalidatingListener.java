/*
 * Redraws the parent of the owner's host view on each frame of a value animation by invalidating
 * whatever view currently contains that host view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

final public class ParentInvalidatingListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedViewOwner owner;
    public final View view;

    public ParentInvalidatingListener(AnimatedViewOwner owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        ((View) ((ViewHost) this.owner.host).view.getParent()).invalidate();
    }
}
