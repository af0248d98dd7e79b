package unnamed;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda name: only the members called. */
public class LoadTarget {
    public static void closeFinally(ads_mobile_sdk.th3 span, Throwable error) {
    }
}
