/*
 * Animator listener that drives a SnackbarTransition, with type choosing the behaviour. On end,
 * types 0 and 2 report the view hidden, and every other type reports it shown. On start, type 1
 * fades the message and any visible action in so that the fade ends with the show animation. Type
 * 2 fades them out at once over fadeOutDuration. Every other type does only what the adapter does.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {
    public final int type;
    public final SnackbarTransition target;

    public SnackbarAnimatorListener(SnackbarTransition transition, int i) {
        this.type = i;
        this.target = transition;
    }

    /**
     * The middle argument is ignored; the last argument sets the type.
     */
    public SnackbarAnimatorListener(SnackbarTransition transition, int ignored, int i) {
        this.type = i;
        this.target = transition;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int i = this.type;
        SnackbarTransition transition = this.target;
        switch (i) {
            case 0:
                transition.onViewHidden();
                return;
            case 1:
                transition.onViewShown();
                return;
            case 2:
                transition.onViewHidden();
                return;
            default:
                transition.onViewShown();
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        int i = this.type;
        SnackbarTransition transition = this.target;
        switch (i) {
            case 1:
                // fade the content in at the end of the show animation
                SnackbarContentLayout snackbarContentLayout = transition.contentLayout;
                int i2 = transition.animationDuration;
                int i3 = transition.fadeInDuration;
                // Resetting alpha to 0 first makes the fade start from transparent even if an
                // earlier animation left the view partly shown.
                snackbarContentLayout.messageView.setAlpha(0.0f);
                ViewPropertyAnimator alpha = snackbarContentLayout.messageView.animate().alpha(1.0f);
                long j = i3;
                ViewPropertyAnimator interpolator = alpha.setDuration(j).setInterpolator(snackbarContentLayout.contentInterpolator);
                // Delay is animationDuration minus fadeInDuration. For example, 250 and 150 start
                // the fade at 100 ms, so it ends at 250 ms.
                long j2 = i2 - i3;
                interpolator.setStartDelay(j2).start();
                // 0 is View.VISIBLE, so a hidden action view is left untouched.
                if (snackbarContentLayout.actionView.getVisibility() == 0) {
                    snackbarContentLayout.actionView.setAlpha(0.0f);
                    snackbarContentLayout.actionView.animate().alpha(1.0f).setDuration(j).setInterpolator(snackbarContentLayout.contentInterpolator).setStartDelay(j2).start();
                    return;
                }
                return;
            case 2:
                // fade the content out right away
                SnackbarContentLayout snackbarContentLayout2 = transition.contentLayout;
                int i4 = transition.fadeOutDuration;
                // Starts from full opacity so the fade-out always covers the whole range.
                snackbarContentLayout2.messageView.setAlpha(1.0f);
                ViewPropertyAnimator interpolator2 = snackbarContentLayout2.messageView.animate().alpha(0.0f).setDuration(i4).setInterpolator(snackbarContentLayout2.contentInterpolator);
                long j3 = 0;
                interpolator2.setStartDelay(j3).start();
                if (snackbarContentLayout2.actionView.getVisibility() == 0) {
                    snackbarContentLayout2.actionView.setAlpha(1.0f);
                    snackbarContentLayout2.actionView.animate().alpha(0.0f).setDuration(i4).setInterpolator(snackbarContentLayout2.contentInterpolator).setStartDelay(j3).start();
                    return;
                }
                return;
            default:
                // AnimatorListenerAdapter's start callback does nothing.
                super.onAnimationStart(animator);
                return;
        }
    }
}
