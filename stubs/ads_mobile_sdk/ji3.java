package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of AdsSuspendTask name (the SDK is not served): only the members called. */
public class ji3 {
    public Object a;

    public static ji3 b() {
        throw new UnsupportedOperationException();
    }

    public static th3 a(wv0 a0, unnamed.EmptyAttributes a1, boolean a2) {
        throw new UnsupportedOperationException();
    }
}
