package ads_mobile_sdk;

/** Plain stand-in for a type of Google's ads-mobile-sdk (not served) that only DialogCancelListener names: only the members called. */
public class rf0 {

    public unnamed.CoroutineScope3 b;
}
