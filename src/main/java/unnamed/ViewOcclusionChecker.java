/*
 * Measures how much of an ad view is actually visible and which other views cover it. The
 * constructor takes the visible-ratio threshold and strict flag from the ad settings and resolves
 * overlay class names into protectionClasses. findOccludingViews and computeVisibleRatios both
 * climb from a view through its ancestors, and at each level check the siblings that draw above
 * the current view and overlap it. findOccludingViews sorts those siblings into an occluding list
 * and a protection list. computeVisibleRatios first checks isViewOnScreen, then shrinks a visible
 * rectangle and multiplies the scale as it climbs. Registry copies are taken under lock, so the
 * walks run without holding it.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.PowerManager;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ViewOcclusionChecker {
    static {
        ViewOcclusionChecker.class.toString();
    }

    /**
     * Resolved by reflection in the constructor. A name whose class is not on the classpath is
     * skipped, so protectionClasses can be empty.
     */
    public static final String[] overlayClassNames = {
            "androidx.core.view.insets.ProtectionLayout"
    };
    /**
     * Guards reads of viewCache; each walk copies the registry into a local set while holding it.
     */
    public final Object lock = new Object();
    /**
     * Taken from the ViewabilityThreshold in the settings' third field.
     */
    public final double ratio;
    /**
     * Taken from the ViewabilityMode in the settings' second field.
     */
    public final boolean strict;
    public boolean enabled = true;
    /**
     * Siblings that are instances of any of these classes never count as covering:
     * findOccludingViews lists them separately, and computeVisibleRatios ignores them.
     */
    public final ArrayList<Class<?>> protectionClasses;
    public final ViewRegistry viewCache;
    public FrameLayout overlayLayout;
    public final ViewabilityListener listener;
    public final Context context;

    public ViewOcclusionChecker(final Context context, final AdResponse2 adResponse, final ViewabilityListener listener) {
        final AdSettingsResponse adSettings = adResponse.settings;
        // Both casts assume the settings hold these types in their third and second fields; any
        // other type throws ClassCastException.
        final double visibleRatio = ((ViewabilityThreshold) adSettings.third).visibleRatio;
        final boolean strictVisibility = ((ViewabilityMode) adSettings.second).strict;
        this.context = context;
        this.ratio = visibleRatio;
        this.strict = strictVisibility;
        this.protectionClasses = new ArrayList<>();
        for (final String overlayClassName : ViewOcclusionChecker.overlayClassNames) {
            try {
                this.protectionClasses.add(Class.forName(overlayClassName));
            } catch (final Throwable t) {
                t.getMessage();
                Log.getStackTraceString(t);
            }
        }
        this.viewCache = new ViewRegistry(3);
        this.listener = listener;
        this.overlayLayout = null;
    }

    /**
     * Returns covering siblings as the pair's first list and protection or registered siblings as
     * its second. Both lists stay empty when the view has no visible rectangle on screen.
     */
    public final Pair<List<ViewInfo>, List<ViewInfo>> findOccludingViews(final View view) {
        final HashSet<View> protectedViews;
        synchronized (this.lock) {
            final ViewRegistry viewCache = this.viewCache;
            viewCache.getClass();
            protectedViews = new HashSet<View>();
            viewCache.copyInto(protectedViews);
        }

        final List<ViewInfo> views1 = new ArrayList<ViewInfo>();
        final List<ViewInfo> views2 = new ArrayList<ViewInfo>();

        final Rect bound = new Rect();
        // getGlobalVisibleRect fills bound with the on-screen part of the view, which the later
        // intersection tests use.
        if (!view.getGlobalVisibleRect(bound)) {
            return new Pair<List<ViewInfo>, List<ViewInfo>>(views1, views2);
        }

        View current = view;
        boolean skipUntilParent = false;
        final HashSet<View> ancestorViews;
        // The same registry is copied again. Here it marks ancestors whose subtrees are not
        // searched, while protectedViews is used to classify siblings.
        synchronized (this.lock) {
            final ViewRegistry viewCache = this.viewCache;
            viewCache.getClass();
            ancestorViews = new HashSet<View>();
            viewCache.copyInto(ancestorViews);
        }

        // The walk ends at the first parent that is not a ViewGroup, such as the view root. Trace
        // for ad A inside registered R inside P inside Q: parent R is registered, so current
        // becomes R with skipping on. Next, P becomes current without R's siblings being scanned.
        // Then P's siblings under Q are scanned.
        while (true) {
            final ViewParent parentViewRaw = current.getParent();
            if (!(parentViewRaw instanceof ViewGroup)) {
                break;
            }

            if (skipUntilParent) {
                // Skip the siblings one level above a cached ancestor, then resume the search.
                current = (View) parentViewRaw;
                skipUntilParent = false;
                continue;
            }

            final View parentView = (View) parentViewRaw;
            if (ancestorViews.contains(parentView)) {
                // We reached one of the cached ancestor views; its children are not searched.
                current = parentView;
                skipUntilParent = true;
                continue;
            }

            // Look through the siblings of the current view.
            final ViewGroup vg = (ViewGroup) parentViewRaw;
            // Stays true for siblings that come before current in child order; these draw beneath
            // it unless they have a higher Z.
            boolean onTop = true;
            for (int ci = 0; ci < vg.getChildCount(); ci++) {
                final View sibling = vg.getChildAt(ci);
                if (sibling == current) {
                    // Siblings after the current view are drawn over it.
                    onTop = false;
                    continue;
                }
                // An earlier sibling counts only with a strictly greater Z, for example 4 against
                // 2; at equal Z it lies beneath.
                if (onTop && current.getZ() >= sibling.getZ()) {
                    continue;
                }
                if (!sibling.isShown()) {
                    continue;
                }
                if (sibling.getAlpha() <= 0) {
                    // Invisible view. Not considered.
                    continue;
                }
                if (sibling instanceof ViewGroup) {
                    if (((ViewGroup) sibling).getChildCount() == 0) {
                        // Empty view groups are not considered.
                        continue;
                    }
                }
                // Also applies to later siblings: a later sibling at a lower Z is skipped, while
                // one at equal Z draws on top and is examined.
                if (current.getZ() > sibling.getZ()) {
                    // current is drawn above of sibling and thus is not occluded.
                    continue;
                }
                final Rect svRect = new Rect();
                if (!sibling.getGlobalVisibleRect(svRect)) {
                    // The sibling is not rendered.
                    continue;
                }
                // Only siblings whose visible rectangle overlaps the view's own on-screen
                // rectangle are recorded.
                if (!Rect.intersects(bound, svRect)) {
                    continue;
                }
                // record both 'viewClassName' and 'viewBounds'
                final ViewBounds viewBounds =
                        new ViewBounds(svRect.left, svRect.top, svRect.width(), svRect.height());
                final ViewInfo viewInfo = new ViewInfo(sibling.getClass().getName(), viewBounds);
                // 1: occluding view, 2: protection or registered view, 3: not visible
                int verdict = 3;
                if (sibling.getVisibility() == View.VISIBLE) {
                    // Protection classes are checked before the registry, and a sibling that
                    // matches neither becomes occluding.
                    for (final Class<?> cls : this.protectionClasses) {
                        if (cls.isInstance(sibling)) {
                            verdict = 2;
                            break;
                        }
                    }
                    if (verdict == 3) {
                        if (protectedViews.contains(sibling)) {
                            verdict = 2;
                        } else if (sibling.getAlpha() == 0) {
                            // We reached a visible but completely transparent view.
                            // Don't take action by this view.
                            continue;
                        } else {
                            verdict = 1;
                        }
                    }
                }
                switch (verdict) {
                    case 1:
                        views1.add(viewInfo);
                        break;
                    case 2:
                        views2.add(viewInfo);
                        break;
                    case 3:
                        break;
                }
            }
            current = parentView;
        }
        return new Pair<List<ViewInfo>, List<ViewInfo>>(views1, views2);
    }

    /**
     * Returns the visible area and the largest area not covered by other views, each as a fraction of the
     * scaled view area.
     */
    public final Pair<Double, Double> computeVisibleRatios(final View adChild, final HashSet<?> excludedViews) {
        // A view that is not on screen, has no visible rectangle or has zero scaled area yields
        // 0.0 for both ratios.
        final Double zero = 0.0;
        if (!isViewOnScreen(adChild)) {
            return Pair.create(zero, zero);
        }
        final int width = adChild.getWidth();
        final int viewArea = adChild.getHeight() * width;
        Rect visible = new Rect();
        View current = adChild;
        if (!adChild.getGlobalVisibleRect(visible)) {
            return Pair.create(zero, zero);
        }
        // Fixed before the walk, so the first ratio reflects only the on-screen rectangle. The
        // sibling checks below shrink visible, which feeds only the second ratio.
        final double visibleArea = (visible.right - visible.left) * (visible.bottom - visible.top);
        double scale = 1.0;
        while (current != null) {
            final ViewParent parentRaw = current.getParent();
            // Excluded parents are not scanned, but the climb still continues through them to
            // their own parents.
            if (parentRaw instanceof ViewGroup && !excludedViews.contains(parentRaw)) {
                final ViewGroup vg = (ViewGroup) parentRaw;
                boolean beforeCurrent = true;
                for (int ci = 0; ci < vg.getChildCount(); ci++) {
                    final View sibling = vg.getChildAt(ci);
                    if (sibling == current) {
                        beforeCurrent = false;
                        continue;
                    }
                    if (!sibling.isShown() || sibling.getAlpha() <= 0.0) {
                        continue;
                    }
                    if (sibling instanceof ViewGroup && ((ViewGroup) sibling).getChildCount() == 0) {
                        continue;
                    }
                    // Together with the next check, a sibling covers the view only if its Z is
                    // higher, or equal with the sibling coming later in child order.
                    if (current.getZ() > sibling.getZ()) {
                        continue;
                    }
                    // Siblings on the same level drawn before the current view do not cover it.
                    if (current.getZ() == sibling.getZ() && beforeCurrent) {
                        continue;
                    }
                    if (excludedViews.contains(sibling)) {
                        continue;
                    }
                    boolean isProtection = false;
                    for (final Class<?> cls : this.protectionClasses) {
                        if (cls.isInstance(sibling)) {
                            isProtection = true;
                            break;
                        }
                    }
                    if (isProtection) {
                        continue;
                    }
                    final Rect svRect = new Rect();
                    // The four comparisons skip siblings whose rectangle only touches or misses
                    // the current visible rectangle.
                    if (!sibling.getGlobalVisibleRect(svRect) || visible.right <= svRect.left
                            || visible.bottom <= svRect.top || svRect.right <= visible.left
                            || svRect.bottom <= visible.top) {
                        continue;
                    }
                    // Keep the largest strip of the visible area that the sibling leaves uncovered.
                    Rect best = new Rect(0, 0, 0, 0);
                    // Example: with visible at (0,0,100,100) and a sibling over (0,0,100,40),
                    // there is no left or right strip. The bottom strip (0,40,100,100) of 6000
                    // pixels becomes best, there is no top strip, and visible shrinks to best. A
                    // sibling covering everything leaves best empty.
                    if (visible.left < svRect.left) {
                        best = new Rect(visible.left, visible.top, svRect.left, visible.bottom);
                    }
                    if (svRect.right < visible.right) {
                        final Rect right = new Rect(svRect.right, visible.top, visible.right, visible.bottom);
                        if ((best.right - best.left) * (best.bottom - best.top)
                                < (right.right - right.left) * (right.bottom - right.top)) {
                            best = right;
                        }
                    }
                    if (svRect.bottom < visible.bottom) {
                        final Rect bottom = new Rect(visible.left, svRect.bottom, visible.right, visible.bottom);
                        if ((best.right - best.left) * (best.bottom - best.top)
                                < (bottom.right - bottom.left) * (bottom.bottom - bottom.top)) {
                            best = bottom;
                        }
                    }
                    // A strip above the sibling is kept as visible directly when it is larger than
                    // best. For example, a sibling over (0,60,100,100) leaves (0,0,100,60),
                    // because best is still empty.
                    if (visible.top < svRect.top) {
                        visible = new Rect(visible.left, visible.top, visible.right, svRect.top);
                        if ((best.right - best.left) * (best.bottom - best.top)
                                < (visible.right - visible.left) * (visible.bottom - visible.top)) {
                            continue;
                        }
                    }
                    visible = best;
                }
            }
            final float scaleX = current.getScaleX();
            // The scale is the product of scaleX times scaleY for the view and each View ancestor;
            // two ancestors at 0.5 on both axes give 0.0625.
            scale *= (double) (current.getScaleY() * scaleX);
            final ViewParent next = current.getParent();
            if (!(next instanceof View)) {
                break;
            }
            current = (View) next;
        }
        final double scaledArea = viewArea * scale;
        // Guards the divisions below against a zero-size view or a zero scale.
        if (scaledArea <= 0.0) {
            return Pair.create(zero, zero);
        }
        final Double visibleRatio = visibleArea / scaledArea;
        // Example: a 100 by 100 view fully on screen at scale 1, with a 6000-pixel uncovered
        // strip, returns 1.0 and 0.6.
        return Pair.create(visibleRatio, (visible.right - visible.left) * (visible.bottom - visible.top) / scaledArea);
    }

    /**
     * Returns false at the first failed check. A shown view in a visible window on an interactive,
     * unlocked device still has to pass the alpha walk.
     */
    public final boolean isViewOnScreen(final View adChild) {
        if (!adChild.isShown()) {
            return false;
        }
        final Context context = this.context;
        // A service that does not come back as the expected type is treated as not blocking, so
        // only a confirmed non-interactive screen or locked keyguard hides the view.
        final Object powerManagerRaw = context.getSystemService(Context.POWER_SERVICE);
        if (powerManagerRaw instanceof PowerManager
                && !((PowerManager) powerManagerRaw).isInteractive()) {
            return false;
        }
        final Object keyguardManagerRaw = context.getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManagerRaw instanceof KeyguardManager
                && ((KeyguardManager) keyguardManagerRaw).isKeyguardLocked()) {
            return false;
        }
        if (adChild.getWindowVisibility() != View.VISIBLE) {
            return false;
        }
        // The view and all of its ancestors must not be fully transparent.
        Object node = adChild;
        while (node instanceof View) {
            final View nodeView = (View) node;
            if (nodeView.getAlpha() <= 0) {
                return false;
            }
            node = nodeView.getParent();
        }
        return true;
    }
}
