/*
 * Hosts a banner ad in a frame layout. loadBannerAd builds a banner load request from the given
 * spec, launches the load on an SDK-provided scope and keeps the request's loaded-ad handle in
 * loadAd. refreshAd launches work for that stored handle, so it does nothing until a load has run.
 * updateMinimumSize reserves space from adSize only while no banner instance is attached, then
 * asks for a new layout.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class BannerAdView extends FrameLayout {
    public LoadedAd loadAd;
    public BannerAdInstance BannerAd;
    public AdDimensions adSize;

    /**
     * Does nothing while loadAd is null; otherwise launches a task with the current handle on the
     * app scope taken from the SDK component.
     */
    public final void refreshAd() {
        LoadedAd c = this.loadAd;
        if (c != null) {
            Sdk.instance.getClass();
            ads_mobile_sdk.db0 component = (ads_mobile_sdk.db0) ads_mobile_sdk.gu0.a();
            AppScope scope = (AppScope) component.u.get();
            AdScope.launch(scope, null, null, new ads_mobile_sdk.x(c, null, 2), 3);
        }
    }

    /**
     * Minimum size comes from adSize only when BannerAd is null and adSize is set; in both other
     * cases it drops to zero. For example, a height of 50 is converted by Theme.toPixels for the
     * current context and then truncated to int.
     */
    public final void updateMinimumSize() {
        AdDimensions b = this.adSize;
        BannerAdInstance d = this.BannerAd;
        if (d != null) {
            setMinimumHeight(0);
            setMinimumWidth(0);
        } else if (b == null) {
            setMinimumHeight(0);
            setMinimumWidth(0);
        } else {
            Context context = getContext();
            context.getClass();
            float f = Theme.toPixels(context, b.height);
            setMinimumHeight((int)f);

            context = getContext();
            context.getClass();
            f = Theme.toPixels(context, b.width);
            setMinimumWidth((int)f);
        }
        requestLayout();
    }

    public final void loadBannerAd(AdRequestSpec spec, AdCallback cb) {
        // Runs for the handle of any earlier load, before the last line of this method replaces
        // loadAd with the new request's handle.
        this.refreshAd();
        ads_mobile_sdk.ii d = new ads_mobile_sdk.ii(cb, this);

        Sdk.instance.getClass();
        ads_mobile_sdk.of1 factory = (ads_mobile_sdk.of1) ((ads_mobile_sdk.db0) ads_mobile_sdk.gu0.a()).h3.get();

        ads_mobile_sdk.db0 component = (ads_mobile_sdk.db0) ads_mobile_sdk.gu0.a();
        ads_mobile_sdk.dd0 dd = new ads_mobile_sdk.dd0(component.c, 0);
        dd.d = ads_mobile_sdk.qw2.BANNER;

        dd.b = spec;
        dd.c = spec;
        dd.a((AdRequestBase) spec);
        dd.a(spec);

        dd.b(false);

        // The built request is used twice: it feeds the load block here, and after the launch it
        // supplies the handle stored in loadAd.
        LoadRequest qw = ((ads_mobile_sdk.dd0) dd.a_3()).a();
        ads_mobile_sdk.yk blk = new ads_mobile_sdk.yk(qw, d, this, null, 0);

        AppScope launchScope = factory.b;
        ads_mobile_sdk.k5 blk2 = new ads_mobile_sdk.k5(factory, blk, null, 9);

        launchScope.getClass();

        LaunchBlock ms = new LaunchBlock(blk2, null);
        AdScope.launch(launchScope, AdDispatchers.dispatcher, null, ms, 2);
        this.loadAd = (LoadedAd) ((InstanceProvider) qw.loadedAdProvider).get();
    }

    static {
        DEFAULT = 0;
    }

    public final BannerAdInstance getBannerAd() {
        return this.BannerAd;
    }

    public static final int DEFAULT;

    public BannerAdView(Context context) {
        super(context);
    }

}
