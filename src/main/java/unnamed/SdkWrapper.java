/*
 * A concrete SdkBaseAdapter that only forwards its AdContext to the superclass.
 */
package unnamed;

import ads_mobile_sdk.AdContext;
import ads_mobile_sdk.SdkBaseAdapter;

public final class SdkWrapper extends SdkBaseAdapter {

    public SdkWrapper(AdContext adContext) {
        super(adContext);
    }
}
