/*
 * Loads an InMobiNative ad using the mediation configuration held by the NativeAdLoader base.
 * loadAd sets extras built from that configuration on the wrapped ad, clears its keywords and then
 * starts the load.
 */
package unnamed;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.inmobi.ads.InMobiNative;

import java.util.HashMap;

/**
 * Loads {@link InMobiNative} ads.
 */
public final class InMobiNativeAdLoader extends NativeAdLoader {
    @Override
    public final void loadAd(CompassHolder wrapper) {
        MediationNativeAdConfiguration configuration = this.mediationConfiguration;
        // Extras come from buildExtras, given configuration field a, the fixed tag "c_google" and
        // field d; only the extras map of the result is used.
        HashMap extras =
                Logger2.buildExtras(
                                configuration.a,
                                "c_google",
                                configuration.d)
                        .extras;
        ((InMobiNative) wrapper.target).setExtras(extras);
        InMobiNative inMobiNative = (InMobiNative) wrapper.target;
        inMobiNative.setKeywords("");
        // The bytes of configuration field b, in the platform default charset, are the payload
        // passed to load.
        inMobiNative.load(configuration.b.getBytes());
    }

    /** Creates an {@link InMobiNativeAdLoader}. */
    public InMobiNativeAdLoader(
            MediationNativeAdConfiguration configuration,
            MediationAdLoadCallback mediationAdLoadCallback,
            SdkInitCallbacks configurator,
            LoaderListener listener) {
        // All four arguments go to NativeAdLoader unchanged.
        super(configuration, mediationAdLoadCallback, configurator, listener);
    }
}
