/*
 * Bridges a load callback to one of two ad loaders, chosen by an int type code. With type 0 the
 * listener is an InterstitialAdLoader paired with an interstitial configuration; with any other
 * value it is a RewardedAdLoader paired with a rewarded configuration. loadAd forwards the stored
 * context and configuration to that loader's load. onFailure logs the error and hands it to the
 * loader's MediationAdLoadCallback when one is set.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.ads.mediation.inmobi.InMobiMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

public final class AdLoadCallbackAdapter implements AdLoadCallback {
    public final Context context;
    public final MediationAdConfiguration configuration;
    public final InterstitialAdEventListener listener;
    /**
     * Selects the loader kind. The listener and configuration must have the matching concrete
     * types, or the casts in loadAd and onFailure throw ClassCastException.
     */
    public final int type;

    public AdLoadCallbackAdapter(InterstitialAdEventListener interstitialAdEventListener, Context context, MediationAdConfiguration mediationAdConfiguration, int type) {
        super();
        this.type = type;
        this.listener = interstitialAdEventListener;
        this.context = context;
        this.configuration = mediationAdConfiguration;
    }

    @Override
    public final void onFailure(AdError adError) {
        // Both branches log under the adapter's tag, then skip notification when the loader has no
        // load callback yet.
        switch(this.type) {
            case 0: {
                Log.w(InMobiMediationAdapter.TAG, adError.toString());
                MediationAdLoadCallback mediationAdLoadCallback = ((InterstitialAdLoader)this.listener).loadCallback;
                if(mediationAdLoadCallback != null) {
                    mediationAdLoadCallback.onFailure(adError);
                }

                return;
            }
            default: {
                Log.w(InMobiMediationAdapter.TAG, adError.toString());
                MediationAdLoadCallback mediationAdLoadCallback = ((RewardedAdLoader)this.listener).loadCallback;
                if(mediationAdLoadCallback != null) {
                    mediationAdLoadCallback.onFailure(adError);
                }

                return;
            }
        }
    }

    @Override
    public final void loadAd() {
        // Any type other than 0, for example 1, takes the rewarded path.
        switch(this.type) {
            case 0: {
                ((InterstitialAdLoader)this.listener).load(this.context, ((MediationInterstitialAdConfiguration)this.configuration));
                return;
            }
            default: {
                ((RewardedAdLoader)this.listener).load(this.context, ((MediationRewardedAdConfiguration)this.configuration));
            }
        }
    }
}
