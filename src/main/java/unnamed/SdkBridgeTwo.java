/*
 * Subclass that adds no behavior and passes its constructor argument straight to the superclass.
 */
package unnamed;

public final class SdkBridgeTwo extends ads_mobile_sdk.au0 {
    public SdkBridgeTwo(ads_mobile_sdk.cu0 source) {
        super(source);
    }
}
