/*
 * Supplies accessibility information and scroll actions for a NestedScrollView, presenting it to
 * accessibility services as a ScrollView. Events and node info report the vertical scroll position
 * against getScrollRange. performAccessibilityAction turns forward, backward, up and down actions
 * into a page-sized vertical scroll, clamped between 0 and the scroll range.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollViewAccessibilityDelegate extends AccessibilityDelegateBase {
    public NestedScrollViewAccessibilityDelegate() {
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        accessibilityEvent.setClassName(ScrollView.class.getName());
        // A view whose content fits reports a range of 0 and is therefore marked as not
        // scrollable.
        accessibilityEvent.setScrollable(nestedScrollView.getScrollRange() > 0);
        accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
        accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
        accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
        accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfoWrapper) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoWrapper.info;
        this.platformDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        accessibilityNodeInfo.setClassName(ScrollView.class.getName());
        // A disabled view, or one with nothing to scroll, gets no scroll actions. At the top only
        // forward and down are offered; at the end only backward and up.
        if (nestedScrollView.isEnabled()) {
            int scrollRange = nestedScrollView.getScrollRange();
            if (scrollRange > 0) {
                accessibilityNodeInfo.setScrollable(true);
                if (nestedScrollView.getScrollY() > 0) {
                    nodeInfoWrapper.addAction(NodeAction.SCROLL_BACKWARD);
                    nodeInfoWrapper.addAction(NodeAction.SCROLL_UP);
                }
                if (nestedScrollView.getScrollY() < scrollRange) {
                    nodeInfoWrapper.addAction(NodeAction.SCROLL_FORWARD);
                    nodeInfoWrapper.addAction(NodeAction.SCROLL_DOWN);
                }
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        int min;
        // Actions that the base delegate handles take priority over any scrolling here.
        if (super.performAccessibilityAction(view, i, bundle)) {
            return true;
        }
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        if (!nestedScrollView.isEnabled()) {
            return false;
        }
        int height = nestedScrollView.getHeight();
        Rect rect = new Rect();
        // When no transform is applied, the on-screen visible height replaces the full height, so
        // a partly clipped view pages by what is actually shown.
        if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
            height = rect.height();
        }
        // 4096 and 8192 are the platform's scroll-forward and scroll-backward action ids. Forward
        // and down share one path, and backward and up share another.
        if (i != 4096) {
            if (i != 8192 && i != android.R.id.accessibilityActionScrollUp) {
                // One page is the height minus the vertical padding. Example: height 1000 with
                // padding 20 and 30 gives 950; at scrollY 400 with range 1200 the target is
                // min(1350, 1200) = 1200. An unchanged target returns false.
                if (i != android.R.id.accessibilityActionScrollDown || (min = Math.min(nestedScrollView.getScrollY() + ((height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop()), nestedScrollView.getScrollRange())) == nestedScrollView.getScrollY()) {
                    return false;
                }
                nestedScrollView.v(0 - nestedScrollView.getScrollX(), min - nestedScrollView.getScrollY(), true);
                return true;
            }
            // Backward scrolling moves up one page but stops at 0; from scrollY 400 with a 950
            // page, the target is max(-550, 0) = 0.
            int max = Math.max(nestedScrollView.getScrollY() - ((height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop()), 0);
            if (max == nestedScrollView.getScrollY()) {
                return false;
            }
            nestedScrollView.v(0 - nestedScrollView.getScrollX(), max - nestedScrollView.getScrollY(), true);
            return true;
        }
        int min2 = Math.min(nestedScrollView.getScrollY() + ((height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop()), nestedScrollView.getScrollRange());
        if (min2 == nestedScrollView.getScrollY()) {
            return false;
        }
        nestedScrollView.v(0 - nestedScrollView.getScrollX(), min2 - nestedScrollView.getScrollY(), true);
        return true;
    }
}
