package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of AdsSuspendTask name (the SDK is not served): only the members called. */
public interface AdLoader {
    void load(String a0, String a1, f01 a2, java.util.Map<?, ?> a3, boolean a4);
}
