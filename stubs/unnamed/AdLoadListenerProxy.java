package unnamed;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda name: only the members called. */
public class AdLoadListenerProxy {
    public Object onAdFailedToLoad(ads_mobile_sdk.pu0 error, LoadFailureInfo info, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
