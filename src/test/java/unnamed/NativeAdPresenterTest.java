package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.evlezo.compass3d.R;
import com.evlezo.mobile.MainMobileActivity;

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
}
