package ads_mobile_sdk;

import unnamed.bq3;

/** Plain stand-in for a type that only ads SDK roles of SuspendTaskCoroutine name: only the members called. */
public class rw0 {
    public static bq3 f;
}
