package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Sizes the compass view: it takes all the room its parent offers, and where a side is left open
 * it keeps the scene's 1 : 1.1 proportion. It also remembers the system bar insets it was given.
 */
public final class LayoutHelper {
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;

    public void applyInsets(View view, WindowInsets insets) {
        insetLeft = insets.getSystemWindowInsetLeft();
        insetTop = insets.getSystemWindowInsetTop();
        insetRight = insets.getSystemWindowInsetRight();
        insetBottom = insets.getSystemWindowInsetBottom();
    }

    /** Width and height for setMeasuredDimension, as a pair of Integers. */
    public LoadResultPair measure(View view, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        if (widthMode == View.MeasureSpec.UNSPECIFIED && heightMode == View.MeasureSpec.UNSPECIFIED) {
            width = view.getMinimumWidth();
            height = view.getMinimumHeight();
        } else if (widthMode == View.MeasureSpec.UNSPECIFIED) {
            width = (int) (height / 1.1f);
        } else if (heightMode == View.MeasureSpec.UNSPECIFIED) {
            height = (int) (width * 1.1f);
        }
        return new LoadResultPair(width, height);
    }
}
