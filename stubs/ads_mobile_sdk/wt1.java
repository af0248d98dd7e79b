package ads_mobile_sdk;

import kotlin.coroutines.CoroutineContext;

/** Plain stand-in for a type that only the ads SDK roles (labels 3 to 5) of CompassTextureCoroutine name (ads SDK, not served): only the members called. */
public class wt1 {
    public CoroutineContext b;
}
