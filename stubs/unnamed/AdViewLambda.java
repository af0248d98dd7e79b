package unnamed;

/** Plain stand-in for a type that only library/SDK roles of LastLocationCallback name: only the members called. */
public class AdViewLambda {
    public AdViewLambda(ads_mobile_sdk.od1 ad, Object completion, int kind) {
    }
}
