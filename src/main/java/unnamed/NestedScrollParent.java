/*
 * Callback contract for a view that takes part in nested scrolling, covering the start, acceptance
 * and pre-scroll steps plus notifications about child changes and layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface NestedScrollParent {

    boolean onStartNestedScroll(View child, View target, int axes, int type);
    void onNestedPreScroll(int dx, int dy, int[] consumed, int type);
    void onNestedScrollAccepted(View child, View target, int axes, int type);
    void onChildChanged(int type, View target);
    void layoutChild(ViewGroup target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);
}
