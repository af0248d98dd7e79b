package unnamed;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.evlezo.mobile.MainMobileActivity;

/**
 * Counts how long the shown ad view is on screen. visibleTime holds the finished spans and
 * visibleSince the start of the running one (elapsedRealtime), or null while the view is not seen.
 * Layout, scroll, attach and the activity's start and stop update it.
 */
public final class AdViewTracker {
    public final MainMobileActivity activity;
    public final ViewTrackerCallback callback;
    public View view;
    public long visibleTime;
    public Long visibleSince;
    public boolean observing;

    public final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            if (view != null) {
                update(view);
            }
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            closeSpan();
        }
    };
    public final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(@NonNull View v) {
            update(v);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull View v) {
            closeSpan();
        }
    };
    public final View.OnLayoutChangeListener layoutListener = (v, l, t, r, b, ol, ot, or, ob) -> update(v);
    public final ViewTreeObserver.OnScrollChangedListener scrollListener = () -> {
        if (view != null) {
            update(view);
        }
    };

    public AdViewTracker(MainMobileActivity activity, ViewTrackerCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** Starts or ends the running span as the view is seen or not. */
    public void update(View view) {
        boolean seen = view.isShown() && view.getGlobalVisibleRect(new Rect())
                && this.activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        if (seen && this.visibleSince == null) {
            this.visibleSince = SystemClock.elapsedRealtime();
        } else if (!seen) {
            closeSpan();
        }
    }

    /** Ends the running span and hands over the time counted so far, which starts again from 0. */
    public long flush(String reason) {
        closeSpan();
        long shown = this.visibleTime;
        this.visibleTime = 0L;
        Logger2.debug(this, "ad seen " + shown + " ms (" + reason + ")");
        return shown;
    }

    private void closeSpan() {
        if (this.visibleSince != null) {
            this.visibleTime += SystemClock.elapsedRealtime() - this.visibleSince;
            this.visibleSince = null;
        }
    }
}
