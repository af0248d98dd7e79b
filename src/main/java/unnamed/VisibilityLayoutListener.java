/*
 * Layout listener that, on any layout change it receives, passes its own stored view to
 * FocusUtil.focusView when that view is visible.
 */
package unnamed;

import android.view.View;

public final class VisibilityLayoutListener implements View.OnLayoutChangeListener {
    public final FocusUtil focusUtil;
    public final View view;

    public VisibilityLayoutListener(FocusUtil focusUtil, View view) {
        this.focusUtil = focusUtil;
        this.view = view;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        View v = this.view;
        // 0 is View.VISIBLE; the callback's arguments, including the view passed in, are not read.
        if (v.getVisibility() == 0) {
            this.focusUtil.focusView(v);
        }
    }
}
