package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;
import androidx.preference.PreferenceManager;

import com.evlezo.compass3d.R;
import com.evlezo.inappbilling.InappMobileActivity;
import com.evlezo.mobile.MainMobileActivity;
import com.evlezo.mobile.PrivacyPolicyMobileActivity;
import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener;

/**
 * The parameters of this build (kind 0, the one the Application stores): the free app with the
 * in-app "buy us a coffee" option. Whether the user has bought is only what the billing code wrote
 * to inapp_has_donated.
 */
public final class AdSettingsProvider implements CompassParameters, AdsInitializer {
    public final int kind;

    public AdSettingsProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isPro() {
        return false;
    }

    @Override
    public boolean hasInAppOption() {
        return true;
    }

    @Override
    public boolean hasNightVisionOption() {
        return true;
    }

    @Override
    public boolean isNightVisionFeatureEnabled() {
        return true;
    }

    @Override
    public boolean isTargetFeatureEnabled() {
        return true;
    }

    @Override
    public boolean getShowBorder() {
        return false;
    }

    @Override
    public boolean hasDonated(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("inapp_has_donated", false);
    }

    /** The inapp_has_donated preference as LiveData, from the Application's AppSettings. */
    @Override
    public LiveData<Boolean> getDonatedLiveData() {
        return (LiveData) AppSettings.instance.hasDonated;
    }

    /** Read by AppViewModel: whether this is the pro build. */
    @Override
    public Object currentValue() {
        return Boolean.valueOf(isPro());
    }

    @Override
    public Class getDonationActivityClass() {
        return InappMobileActivity.class;
    }

    /** The privacy settings entry: this build has no consent form, so it opens the privacy policy. */
    @Override
    public void launch(Activity activity) {
        activity.startActivity(new Intent(activity, PrivacyPolicyMobileActivity.class));
    }

    /** Starts the ads SDK for the main screen; the callback hears when it is done. */
    @Override
    public void initialize(MainMobileActivity activity, OnAdapterInitializationCompleteListener callback) {
        MobileAds.initialize(activity, new InitializationConfig.Builder(activity.getPackageName()).build(), callback);
    }

    /** The main screen's native ad, shown in its ad container; it only asks once ads are initialised. */
    @Override
    public AdLoader createNativeAdLoader(MainMobileActivity activity, FrameLayout container) {
        return new NativeAdPresenter(activity, container);
    }

    /** The main screen uses native ads (useNativeAds); the app has no banner loader to hand out. */
    @Override
    public AdLoader createBannerAdLoader(MainMobileActivity activity, FrameLayout container) {
        return null;
    }

    @Override
    public int getBannerAdUnitRes() {
        return R.string.main_adaptive_banner_add_unit;
    }

    @Override
    public int getNativeAdUnitRes() {
        return R.string.main_native_ad_add_unit;
    }
}
