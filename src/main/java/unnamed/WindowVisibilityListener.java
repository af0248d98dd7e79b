/*
 * Forwards each window visibility change, with its visibility value and the stored VisibilityHost,
 * to the static Sq.a.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.inmobi.media.Sq;

public final class WindowVisibilityListener implements ViewTreeObserver.OnWindowVisibilityChangeListener {
    public final VisibilityHost host;

    public WindowVisibilityListener(VisibilityHost host) {
        this.host = host;
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        Sq.a(this.host, visibility);
    }
}
