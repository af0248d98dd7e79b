package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda name: only the members called. */
public class d62 {
    public java.util.List items;

    public static d62 e(unnamed.JsonData json, String name) {
        return null;
    }

    public static unnamed.JsonData a(d62 list, int index) {
        return null;
    }

    public static String a(unnamed.JsonData json, String name, String defaultValue) {
        return defaultValue;
    }
}
