/*
 * When the watched view attaches, refreshes the presenter state and then runs a WindowHelper built
 * from the parent of the fragment's view and the host's manager. Detaching does nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final ViewController handler;
    public final PresenterState viewState;

    public ViewAttachListener(ViewController handler, PresenterState viewState) {
        this.handler = handler;
        this.viewState = viewState;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        PresenterState viewState2 = this.viewState;
        // The fragment is read before refresh, so the parent lookup uses the fragment held before
        // refreshing.
        BaseFragment fragment = viewState2.fragment;
        viewState2.refresh();
        // The cast assumes the parent is a ViewGroup; a non-ViewGroup parent throws
        // ClassCastException.
        ViewGroup anchor = (ViewGroup) fragment.mView.getParent();
        WindowHelper.obtain(anchor, this.handler.host.getManager()).execute();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
