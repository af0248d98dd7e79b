package ads_mobile_sdk;

import unnamed.i5;

/** Plain stand-in for a type that only ads SDK roles of SuspendTaskCoroutine name: only the members called. */
public class md1 {
    public i5 g;
}
