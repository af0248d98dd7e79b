/*
 * Carries an ad unit request. Every constructor argument goes to the PathData superclass, and the
 * ad unit id is also kept in a field that getAdUnitId returns.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public class AdUnitRequest extends PathData {

    public final String adUnitId;

    public AdUnitRequest(
            String adUnitId,
            LinkedHashSet assetNames,
            String appId,
            LinkedHashMap signedRequests,
            Bundle extras,
            HashSet contentBundleIds,
            HashSet excludedContentBundleIds,
            LinkedHashMap isolatedInstallations,
            String platformVersion) {
        super(
                adUnitId,
                assetNames,
                appId,
                signedRequests,
                extras,
                contentBundleIds,
                excludedContentBundleIds,
                isolatedInstallations,
                platformVersion);
        // getClass() on a null id throws NullPointerException, so a null id fails construction,
        // but only after the superclass constructor has already received it.
        adUnitId.getClass();
        this.adUnitId = adUnitId;
    }

    @Override
    public final String getAdUnitId() {
        return this.adUnitId;
    }
}
