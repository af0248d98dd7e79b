// Stand-in for an ad loader of Google's ads-mobile-sdk (not served): only the coroutine scope
// that AdLoadCoroutine kind 1 launches its slot jobs on.
package ads_mobile_sdk;

import kotlinx.coroutines.CoroutineScope;

public class su1 {
    public CoroutineScope t;
}
