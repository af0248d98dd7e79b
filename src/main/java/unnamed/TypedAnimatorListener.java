/*
 * Animator update listener whose kind picks the target and action: 0 drives a bottom sheet shape's
 * interpolation, 1 fades a scrollbar overlay, any other kind scrolls a TabLayout horizontally. The
 * target must match the kind, or the cast throws.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

public final class TypedAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public TypedAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ShapedBackgroundDrawable shapeDrawable = ((BottomSheetBehavior) this.target).materialShapeDrawable;
                if (shapeDrawable != null) {
                    ShapeState state = shapeDrawable.state;
                    // Writes and repaints only when the value changes, and a null drawable is
                    // skipped; both dirty flags are set before invalidateSelf so the redraw sees
                    // them.
                    if (state.interpolation != floatValue) {
                        state.interpolation = floatValue;
                        shapeDrawable.pathDirty = true;
                        shapeDrawable.strokePathDirty = true;
                        shapeDrawable.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Maps the animated fraction to an alpha: 0.5f gives 127.5, truncated to 127; 1f
                // gives 255.
                int alpha = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
                ScrollbarOverlay scrollbar = (ScrollbarOverlay) this.target;
                scrollbar.thumbDrawable.setAlpha(alpha);
                scrollbar.trackDrawable.setAlpha(alpha);
                scrollbar.hostView.invalidate();
                return;
            default:
                ((TabLayout) this.target).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
        }
    }
}
