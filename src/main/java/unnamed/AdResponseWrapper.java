/*
 * Adds no behaviour to ads_mobile_sdk.au0; the constructor forwards its delegate.
 */
package unnamed;

public final class AdResponseWrapper extends ads_mobile_sdk.au0
{
    public AdResponseWrapper(final ads_mobile_sdk.cu0 delegate) {
        super(delegate);
    }
}
