/*
 * Margin layout params that carry two extra ints, anchor and gravity, for a custom view group.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends ViewGroup.MarginLayoutParams {
    public int anchor;
    public int gravity;

    public ExtendedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ExtendedLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
        // Only this constructor sets anchor to -1 and gravity to 0; the copy and attribute
        // constructors leave both at the Java default of 0.
        this.anchor = -1;
        this.gravity = 0;
    }
}
