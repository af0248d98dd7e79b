/*
 * Transition callback that, when the transition ends, hides one view and makes each view in a list
 * visible. It unregisters itself on end, so the swap happens once per registration; pause, resume
 * and cancel do nothing, so a cancelled transition leaves visibility unchanged.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ViewVisibilityListener implements TransitionCallback
{
    public final View view;
    public final ArrayList views;
    
    public ViewVisibilityListener(final View view, final ArrayList views) {
        this.view = view;
        this.views = views;
    }
    
    @Override
    public final void onStart(final Transition transition) {
        // Removes itself before adding itself again so that starting does not add a second copy of
        // this callback.
        transition.removeCallback(this);
        transition.addCallback(this);
    }
    
    @Override
    public final void onPause() {
    }
    
    @Override
    public final void onEnd(final Transition transition) {
        transition.removeCallback(this);
        // 8 is View.GONE, so the view is hidden and takes no layout space; 0 in the loop below is
        // View.VISIBLE.
        this.view.setVisibility(8);
        for (int i = 0, size = this.views.size(); i < size; ++i) {
            ((View)this.views.get(i)).setVisibility(0);
        }
    }
    
    @Override
    public final void onResume() {
    }
    
    @Override
    public final void onCancel(final Transition transition) {
    }
}
