package unnamed;

import com.evlezo.mobile.MainMobileActivity;
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener;

/** Starts the ads SDK for the main screen (the build's parameters, AdSettingsProvider). */
public interface AdsInitializer {
    void initialize(MainMobileActivity activity, OnAdapterInitializationCompleteListener callback);
}
