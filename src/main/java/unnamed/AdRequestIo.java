/*
 * Builds an ad request component by handing every dependency it receives to the superclass
 * constructor, unchanged and in the same order. It adds no fields or behavior of its own, so any
 * change in what the component does belongs in the superclass.
 */
package unnamed;

import java.util.Optional;

public final class AdRequestIo extends ads_mobile_sdk.io {
    public AdRequestIo(String adUnitName, ads_mobile_sdk.z1 headers, ads_mobile_sdk.hv executor, ads_mobile_sdk.mi3 contentViewInputId, Optional contentViewIdOptional, ads_mobile_sdk.y2 clock, ads_mobile_sdk.ih0 adRequestUrlProvider, RequestBuilder requestBuilder, ads_mobile_sdk.hf2 googleCloudLogging, ads_mobile_sdk.z03 sharedPreferences, ads_mobile_sdk.eg2 impressionDetailsUpdater, PathData appId) {
        super(adUnitName, headers, executor, contentViewInputId, contentViewIdOptional, clock, adRequestUrlProvider, requestBuilder, googleCloudLogging, sharedPreferences, impressionDetailsUpdater, appId);
    }
}
