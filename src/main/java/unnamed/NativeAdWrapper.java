/*
 * Subclass adding no behaviour; its constructor only passes parent to the superclass.
 */
package unnamed;

public final class NativeAdWrapper extends ads_mobile_sdk.au0 {
    public NativeAdWrapper(ads_mobile_sdk.cu0 parent) {
        super(parent);
    }
}
