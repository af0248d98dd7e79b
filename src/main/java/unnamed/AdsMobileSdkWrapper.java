/*
 * Final subclass of au0 whose constructor only passes its cu0 component on to the superclass.
 */
package unnamed;

public final class AdsMobileSdkWrapper extends ads_mobile_sdk.au0 {
    public AdsMobileSdkWrapper(ads_mobile_sdk.cu0 component) {
        super(component);
    }
}
