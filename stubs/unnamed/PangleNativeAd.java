package unnamed;

import com.google.android.gms.ads.mediation.MediationAdCallback;

/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public class PangleNativeAd {

    public MediationAdCallback nativeCallback;
}
