package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda name: only the members called. */
public class zq0 {
    public static Object a(zq0 loader, re1 request, unnamed.JsonData consent, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
