package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of AdsSuspendTask and SuspendTaskLambda name (the SDK is not served): only the members called. */
public abstract class AdLoader {
    public AdFormat format;
    public RequestInfo request;
    public unnamed.ResponseHandler bannerHandler;
    public unnamed.ResponseHandler interstitialHandler;
    public java.util.function.Supplier<Object> nativeHandler;

    public abstract void load(String a0, String a1, f01 a2, java.util.Map<?, ?> a3, boolean a4);
}
