package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda and AdsSuspendTask name (the SDK is not served): only the members called. */
public class kz2 {

    public static th3 a(Object reporter, Object eventName, Object names, Object context) {
        return new th3();
    }
}
