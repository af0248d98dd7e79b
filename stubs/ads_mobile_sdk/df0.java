package ads_mobile_sdk;

/** Plain stand-in for a type of Google's ads-mobile-sdk (not served) that only DialogCancelListener names: only the members called. */
public class df0 {

    public df0(rf0 a0, Object a1, int a2) {
    }
}
