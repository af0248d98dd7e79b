package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

/** Plain stand-in for a type that only the ads SDK roles of SuspendTaskLambda name (ads SDK, not served): only the members called. */
public class PrefetchFlags {
    public static AtomicBoolean started;
    public static AtomicBoolean prefetchSupported;
}
