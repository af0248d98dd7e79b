/*
 * Pre-draw listener that hands each callback to a static method taking the held presenter. That
 * method's boolean decides whether the pending draw pass goes ahead, and false cancels it.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final com.vungle.ads.internal.b1 presenter;

    public ViewPreDrawListener(com.vungle.ads.internal.b1 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onPreDraw() {
        return com.vungle.ads.internal.b1.a(this.presenter);
    }
}
