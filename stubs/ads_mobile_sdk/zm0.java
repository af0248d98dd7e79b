// Stand-in for a holder of Google's ads-mobile-sdk (not served): only its delegate field, which
// AdLoadCoroutine kind 2 hands to um0.
package ads_mobile_sdk;

public class zm0 {
    public Object a;
}
