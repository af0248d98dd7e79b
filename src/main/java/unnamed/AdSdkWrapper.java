/*
 * Subclasses ads_mobile_sdk.au0, handing the cu0 source unchanged to its constructor.
 */
package unnamed;

public final class AdSdkWrapper extends ads_mobile_sdk.au0 {
    public AdSdkWrapper(ads_mobile_sdk.cu0 source) {
        super(source);
    }
}
