/*
 * Runnable run on the presenter's Handler that does one of two jobs, chosen by kind. Kind 0 tears
 * down the native ad display. Any other kind reloads the ad and then reposts itself 30 seconds
 * later. Both branches read and write the presenter's fields directly, so the presenter's executor
 * must be a non-null Handler before the task runs.
 */
package unnamed;

import android.os.Handler;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import com.evlezo.mobile.MainMobileActivity;

public final class AdRefreshTask implements Runnable {
    public final int kind;
    public final NativeAdPresenter owner;

    public AdRefreshTask(NativeAdPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        NativeAdPresenter owner = this.owner;
        switch (kind) {
            // Teardown cancels the presenter's pending refresh first, so no further loadAd runs
            // after the container is emptied.
            case 0: {
                ((Handler) owner.executor).removeCallbacks((AdRefreshTask) owner.pendingTask);

                owner.active = false;
                Lifecycle lifecycle = ((MainMobileActivity) owner.owner).getLifecycle();

                if (lifecycle != null) {
                    lifecycle.removeObserver((LifecycleObserver) owner.registry);
                }

                ads_mobile_sdk.bu1 currentAd = NativeAdPresenter.getCurrentAd();

                if (currentAd != null) {
                    AdManager manager = AdManager.state.current();
                    // flush returns the display time elapsed for the current ad. It is added to
                    // shownDuration only when the manager still holds that same ad, so the time is
                    // never credited to a different one.
                    long elapsed = ((AdViewTracker) owner.tracker).flush("controller_destroyed");

                    if (MediaUtils.equalsNullSafe(manager.ad, currentAd)) {
                        manager.shownDuration += elapsed;
                    }
                }

                owner.current = null;

                ((FrameLayout) owner.container).removeAllViews();
                return;
            }
            // loadAd runs only when a source key is set. The task reposts itself after 30000 ms
            // either way, so polling continues until removeCallbacks cancels it.
            default: {
                Logger2.debug(this, "refresh check");

                String adKey = (String) owner.source;

                if (adKey != null) {
                    Logger2.debug(this, "refresh check try loadAds");
                    owner.loadAd(
                            adKey,
                            new BufferPool(1)
                    );
                }

                ((Handler) owner.executor).postDelayed(this, 30000L);
                return;
            }
        }
    }
}
