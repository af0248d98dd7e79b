package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;

import com.evlezo.mobile.MainMobileActivity;

/**
 * What this build of the app offers and what the user has bought. The Application keeps one in
 * DelegatingWrapper.secondaryInstance.target.
 */
public interface CompassParameters {

    boolean isPro();

    boolean hasInAppOption();

    boolean hasNightVisionOption();

    boolean isNightVisionFeatureEnabled();

    boolean isTargetFeatureEnabled();

    boolean getShowBorder();

    /** Whether the store reported a purchase (the inapp_has_donated preference). */
    boolean hasDonated(Context context);

    LiveData<Boolean> getDonatedLiveData();

    Object currentValue();

    Class getDonationActivityClass();

    void launch(Activity activity);

    AdLoader createNativeAdLoader(MainMobileActivity activity, FrameLayout container);

    AdLoader createBannerAdLoader(MainMobileActivity activity, FrameLayout container);

    int getBannerAdUnitRes();

    int getNativeAdUnitRes();
}
