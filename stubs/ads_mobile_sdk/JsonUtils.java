package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of SuspendTaskLambda name (ads SDK, not served): only the members called. */
public class JsonUtils {
    public static unnamed.JsonArray getArray(unnamed.ConfigHolder2 a0, String a1) {
        throw new UnsupportedOperationException();
    }

    public static String getString(unnamed.ConfigHolder2 a0, String a1, String a2) {
        throw new UnsupportedOperationException();
    }
}
