package unnamed;

import android.os.Handler;
import android.widget.FrameLayout;

import com.evlezo.mobile.MainMobileActivity;

/**
 * kind 0 tears the presenter down. Any other kind is the periodic refresh, which reposts itself.
 */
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
            case 0: {
                ((Handler) owner.handler).removeCallbacks((AdRefreshTask) owner.refreshTask);

                owner.refreshScheduled = false;
                Lifecycle lifecycle = ((MainMobileActivity) owner.host).getLifecycle();

                if (lifecycle != null) {
                    lifecycle.removeObserver((LifecycleObserver) owner.lifecycleObserver);
                }

                ads_mobile_sdk.bu1 currentAd = NativeAdPresenter.getCurrentAd();

                if (currentAd != null) {
                    AdManager manager = AdManager.Companion.getInstance();
                    long elapsed = ((AdViewTracker) owner.viewTracker).elapsed("controller_destroyed");

                    // Time is credited only while the manager's current ad is still this
                    // presenter's ad.
                    if (MediaUtils.equalsNullSafe(manager.currentAd, currentAd)) {
                        manager.accumulatedTime += elapsed;
                    }
                }

                owner.nativeAdView = null;

                ((FrameLayout) owner.container).removeAllViews();
                return;
            }
            default: {
                Logger3.debug(this, "refresh check");

                String adKey = (String) owner.cacheStore;

                if (adKey != null) {
                    Logger3.debug(this, "refresh check try loadAds");
                    owner.loadAd(
                            adKey,
                            new BufferPool(1)
                    );
                }

                ((Handler) owner.handler).postDelayed(this, 30000L);
                return;
            }
        }
    }
}
