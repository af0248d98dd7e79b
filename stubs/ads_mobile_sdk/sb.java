package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda name: only the members called. */
public class sb {
    public static Object a(sb fetcher, java.util.Set adapters, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
