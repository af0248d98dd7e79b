/*
 * Declares only abstract methods with no default bodies, so every implementing class must supply
 * each getter, factory and lifecycle call itself.
 */
package unnamed;

import android.widget.FrameLayout;
import android.content.Context;
import android.app.Activity;
import com.evlezo.mobile.MainMobileActivity;
/** Plain stand-in for a type that only library/SDK roles of DelegatingWrapper name: only the members called. */
public interface FeatureConfig {

    int getLevel();

    void attach(Activity a0, ActivityCallback a1);

    ScreenPart createMainPart(ScreenContext a0);

    java.util.List getItems();

    int getMode();

    void reset();

    boolean isActive();

    boolean isVisible();

    long getTimeout();

    boolean isEnabled();

    boolean canShow(Context a0);

    Class getActivityClass();

    boolean isReady();

    boolean getShowTicks();

    AdLoader createAdLoader(MainMobileActivity a0, FrameLayout a1);

    boolean isLoaded();

    ScreenPart createExtraPart(ScreenContext a0);

    boolean isPending();

    boolean isSupported();

    void prepare(ScreenContext a0);

    void open(Activity a0, boolean a1, String a2);

    int getCount();

    java.util.List getEntries();

    ValueHolder getValueHolder();

    AdLoader createAlternateAdLoader(MainMobileActivity a0, FrameLayout a1);

    boolean isAvailable();

    long getInterval();
}
