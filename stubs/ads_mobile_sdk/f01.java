package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of AdsSuspendTask and SuspendTaskLambda name (the SDK is not served): only the members called. */
public class f01 {

    public f01(java.util.concurrent.atomic.AtomicBoolean a0, kotlinx.coroutines.CancellableContinuation<?> a1) {
    }
}
