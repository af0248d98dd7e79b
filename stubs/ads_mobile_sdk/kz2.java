package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of AdsSuspendTask name (the SDK is not served): only the members called. */
public class kz2 {

    public static th3 a(Object a0, wv0 a1, unnamed.EmptyAttributes a2, mi3 a3) {
        throw new UnsupportedOperationException();
    }
}
