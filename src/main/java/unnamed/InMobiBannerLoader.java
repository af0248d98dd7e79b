/*
 * Connects an ad load listener to a mediation listener for InMobi banners. It stores the context,
 * ad size and mediation configuration, and passes them to the listener when loadAd is called. On
 * an error it logs the error under the adapter's tag and then reports it as a failure to the
 * listener's callback.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.ads.mediation.inmobi.InMobiMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

public final class InMobiBannerLoader implements AdLoadListener {

    public final MediationListener listener;
    public final Context context;
    public final AdSize adSize;
    public final MediationBannerAdConfiguration configuration;

    public InMobiBannerLoader(MediationListener listener, Context context, AdSize adSize,
                              MediationBannerAdConfiguration configuration) {
        this.listener = listener;
        this.context = context;
        this.adSize = adSize;
        this.configuration = configuration;
    }

    @Override
    public final void onError(AdError error) {
        Log.w(InMobiMediationAdapter.TAG, error.toString());
        listener.callback.onFailure(error);
    }

    @Override
    public final void loadAd() {
        this.listener.load(this.context, this.adSize, this.configuration);
    }
}
