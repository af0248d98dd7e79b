package unnamed;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

/** Plain stand-in for a type that only library/SDK roles of MediaUtils name: only the members called. */
public class BannerAdWrapper {

    public BannerAdWrapper(String a0, String a1, String a2, MediationAdLoadCallback a3, AdSize a4, Object a5, AdLoadContext a6) {
    }
}
