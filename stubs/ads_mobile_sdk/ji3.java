package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda and AdsSuspendTask name (the SDK is not served): only the members called. */
public class ji3 {
    public Object a;

    public static ji3 b() {
        return new ji3();
    }

    public static th3 a(Object eventName, Object names, boolean flag) {
        return new th3();
    }
}
