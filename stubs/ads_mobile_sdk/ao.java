package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda name: only the members called. */
public class ao {
    public static final Object a$2 = new Object();
    public static final Object a$12 = new Object();

    public Object a(String name, Object defaultValue, Object reader) {
        return defaultValue;
    }
    public static final Object a$6 = new Object();
}
