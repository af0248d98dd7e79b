/*
 * A Runnable that carries five untyped arguments and, when run, does one of four jobs chosen by
 * kind. Kind 0 reports an ad load failure and queues it as an event, kind 1 releases an AudioTrack
 * and notifies listeners, and kind 2 applies bar styles to an activity window. Any other kind
 * hands all five values to a static helper. Each field's type depends on kind, so the
 * constructor's caller must pass arguments in the order the matching case casts them.
 */
package unnamed;

import android.app.Activity;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import com.google.android.gms.ads.AdError;

public final class MultiTaskRunnable implements Runnable {
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    /**
     * 0 is ad load failure, 1 is audio track release and 2 is bar styling; any other value takes
     * the default case.
     */
    public final int kind;

    public MultiTaskRunnable(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdHost adHost = (AdHost) this.first;
                AdResponse3 adResponse3 = (AdResponse3) this.second;
                AdError2 adError2 = (AdError2) this.third;
                EventSink eventSink = (EventSink) this.fourth;
                Callback2 callback2 = (Callback2) this.fifth;
                RequestState requestState = (RequestState) adError2.state;
                int errorCode = requestState.code;
                int responseKind = adResponse3.kind;
                Object responseTarget = adResponse3.target;
                AdError adError = null;
                // The response kind picks whose loadCallback gets the error: 0 the banner handler,
                // 1 the native, 2 the interstitial, and any other value the rewarded handler held
                // in a CompassHolder. A zero error code never reaches a callback.
                switch (responseKind) {
                    case 0:
                        MultiAdapter bannerAdapter = (MultiAdapter) responseTarget;
                        if (errorCode == 0) {
                            throw null;
                        }
                        // The numeric code and the message both come from ErrorMapper, paired with
                        // a fixed error domain string.
                        adError = new AdError(ErrorMapper.errorCode(errorCode), ErrorMapper.errorMessage(errorCode), "com.five_corp.ad");
                        ((BannerAdHandler) bannerAdapter.target).loadCallback.onFailure(adError);
                        break;
                    case 1:
                        MultiAdapter nativeAdapter = (MultiAdapter) responseTarget;
                        if (errorCode == 0) {
                            throw null;
                        }
                        adError = new AdError(ErrorMapper.errorCode(errorCode), ErrorMapper.errorMessage(errorCode), "com.five_corp.ad");
                        ((NativeAdHandler) nativeAdapter.target).loadCallback.onFailure(adError);
                        break;
                    case 2:
                        MultiAdapter interstitialAdapter = (MultiAdapter) responseTarget;
                        if (errorCode == 0) {
                            throw null;
                        }
                        adError = new AdError(ErrorMapper.errorCode(errorCode), ErrorMapper.errorMessage(errorCode), "com.five_corp.ad");
                        ((InterstitialAdHandler) interstitialAdapter.target).loadCallback.onFailure(adError);
                        break;
                    default:
                        CompassHolder rewardedHolder = (CompassHolder) responseTarget;
                        if (errorCode == 0) {
                            throw null;
                        }
                        adError = new AdError(ErrorMapper.errorCode(errorCode), ErrorMapper.errorMessage(errorCode), "com.five_corp.ad");
                        ((RewardedAdHandler) rewardedHolder.target).loadCallback.onFailure(adError);
                        break;
                }
                // Whichever branch ran, the failure is then queued as an event record stamped with
                // the host clock's current time.
                adHost.eventQueue.submit(new AdEventRecord(eventSink, callback2, adError2, new EventTiming(1, 1, 1, adHost.clock.now()), 0L, null, null));
                return;
            case 1:
                AudioTrack audioTrack = (AudioTrack) this.first;
                MultiAdapter listenerAdapter = (MultiAdapter) this.second;
                Handler handler = (Handler) this.third;
                AudioTrackConfig config = (AudioTrackConfig) this.fourth;
                LayoutHelper layoutHelper = (LayoutHelper) this.fifth;
                // flush or release may throw, but the finally block still runs, so the bookkeeping
                // below happens either way.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // Listeners are told only when one is present and the handler's looper thread
                    // is still alive; a post to a dead looper would not be delivered.
                    if (listenerAdapter != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new TaskRunnable(8, listenerAdapter, config));
                    }
                    // signal runs after any listener post, whether or not the release succeeded.
                    layoutHelper.signal();
                    // The pending-release count is shared through AudioTrackSink. The release that
                    // brings it to zero shuts the executor down and clears it, all under
                    // releaseLock.
                    synchronized (AudioTrackSink.releaseLock) {
                        int remaining = AudioTrackSink.pendingReleaseCount - 1;
                        AudioTrackSink.pendingReleaseCount = remaining;
                        if (remaining == 0) {
                            AudioTrackSink.releaseExecutor.shutdown();
                            AudioTrackSink.releaseExecutor = null;
                        }
                    }
                }
                return;
            case 2:
                EdgeToEdgeApplier applier = (EdgeToEdgeApplier) this.first;
                BarStyle statusBarStyle = (BarStyle) this.second;
                BarStyle navigationBarStyle = (BarStyle) this.third;
                Activity activity = (BaseActivity) this.fourth;
                View view = (View) this.fifth;
                Window window = activity.getWindow();
                // Each bar style's darkModeCheck is evaluated against the view's resources, and
                // both results go to the applier with the window and the view.
                applier.apply(statusBarStyle, navigationBarStyle, window, view, ((Boolean) statusBarStyle.darkModeCheck.invoke(view.getResources())).booleanValue(), ((Boolean) navigationBarStyle.darkModeCheck.invoke(view.getResources())).booleanValue());
                return;
            default:
                // Any other kind passes the five fields, cast in order, to this static call.
                com.vungle.ads.internal.ui.x.a((com.vungle.ads.internal.ui.view.n) this.first, (String) this.second, (com.vungle.ads.internal.ui.x) this.third, (WebView) this.fourth, (Uri) this.fifth);
                return;
        }
    }
}
