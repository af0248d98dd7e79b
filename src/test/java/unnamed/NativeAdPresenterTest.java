package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.evlezo.compass3d.R;
import com.evlezo.mobile.MainMobileActivity;

import java.time.Duration;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The main screen's native ad, asked for as updateAds does: the ads stand-in answers "no fill". */
@RunWith(RobolectricTestRunner.class)
public class NativeAdPresenterTest {

    @Test
    public void noFillLeavesTheAdAreaEmpty() {
        MainMobileActivity activity = MainScreenDriver.start();
        // Ad-free as AppViewModel decides: the ad area stays hidden and no loader is made.
        assertEquals(View.GONE, activity.findViewById(R.id.adsFragment).getVisibility());
        assertNull(activity.adLoader);

        FrameLayout container = activity.findViewById(R.id.adContainer);
        AdLoader loader = ((CompassParameters) DelegatingWrapper.secondaryInstance.target).createNativeAdLoader(activity, container);
        boolean[] loaded = {false};
        // The answer is only logged, at debug level.
        int level = AppLog.level;
        AppLog.level = android.util.Log.DEBUG;
        loader.loadAd(activity.NATIVE_AD_UNIT_ID, () -> {
            loaded[0] = true;
            return Unit.INSTANCE;
        });
        assertTrue(AdManager.state.current().requestedAt > 0L);
        MainScreenDriver.runFrames();

        AppLog.level = level;
        assertFalse(loaded[0]);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("native ad failed to load") && log.msg.contains("No fill")));
        assertNull(AdManager.state.current().ad);
        assertEquals(0, container.getChildCount());
        assertFalse(((NativeAdPresenter) loader).active);
        loader.destroy();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void delayedAdsStartWaitsThenLeavesAdsOff() {
        MainMobileActivity activity = MainScreenDriver.start();
        int level = AppLog.level;
        AppLog.level = android.util.Log.DEBUG;
        // Launched as onCreate does for a user who is not ad-free.
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScopeOf(activity), null, null, new DelayedAdsInitCoroutine(activity, null, 0), 3);
        for (int step = 0; step < 35; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        AppLog.level = level;
        // After its wait it looked for the what's-new dialog (none here) before the ads start.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("what's new dialog is showing - false")));
        // The ads start stays switched off (if (1 == 0)): nothing is started, no ad is asked for.
        assertFalse(activity.adsManager().initStarted);
        assertEquals(Boolean.FALSE, activity.getViewModel().adsInitialized.getValue());
        assertNull(activity.adLoader);
    }
}
