package ads_mobile_sdk;

/** Plain stand-in for a type that only library/SDK roles of BillingSuspendLambda name: only the members called. */
public class RequestExecutor {

    public static int code;

    public Object execute(Object request, boolean a1, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
