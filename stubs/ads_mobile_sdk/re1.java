package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda name: only the members called. */
public class re1 {
    public static Object a(re1 request, String first, String second, java.util.UUID id, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
