package unnamed;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda name: only the members called. The first commit's file of this name is another version and stays out of the build. */
public class AdEventDispatcher {
    public static Object dispatch(ads_mobile_sdk.vm adView, ads_mobile_sdk.jy0 config, Object listener, Object context, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
