/*
 * Calls Preconditions.suppressLayout on one view group in step with transition callbacks: start,
 * pause and end pass false, resume passes true.
 */
package unnamed;

import android.view.ViewGroup;

public final class SuppressLayoutListener extends TransitionAdapter{
    public final ViewGroup scene;
    /**
     * Set by start so end skips its second suppressLayout call.
     */
    public boolean pausing;

    public SuppressLayoutListener(ViewGroup scene) {
        this.scene = scene;
        pausing = false;
    }

    @Override
    public void end(Transition transition) {
        // Layout has already been re-enabled if start() ran
        if (!pausing) {
            Preconditions.suppressLayout(scene, false);
        }
        // Deregisters from the transition, so this listener gets no more callbacks from it.
        transition.removeListener(this);
    }

    @Override
    public void pause() {
        Preconditions.suppressLayout(scene, false);
    }

    @Override
    public void resume() {
        Preconditions.suppressLayout(scene, true);
    }

    @Override
    public void start(Transition transition) {
        Preconditions.suppressLayout(scene, false);
        pausing = true;
    }
}
