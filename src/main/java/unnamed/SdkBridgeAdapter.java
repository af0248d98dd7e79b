/*
 * Passes the delegate to its superclass and adds no behaviour.
 */
package unnamed;

public final class SdkBridgeAdapter extends ads_mobile_sdk.au0 {
    public SdkBridgeAdapter(ads_mobile_sdk.cu0 delegate) {
        super(delegate);
    }
}
