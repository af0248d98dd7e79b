package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

/** Plain stand-in for a type that only ads SDK roles of SuspendTaskCoroutine name: only the members called. */
public class lp3 {
    public static final AtomicBoolean a = new AtomicBoolean();
    public static final AtomicBoolean e = new AtomicBoolean();
}
