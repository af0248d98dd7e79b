package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda name: only the members called. */
public class kz2 {
    public static th3 a(Object reporter, Object eventName, java.util.List names, Object context) {
        return new th3();
    }
}
