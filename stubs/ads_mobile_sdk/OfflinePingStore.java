package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of SuspendTaskLambda name (ads SDK, not served): only the members called. */
public class OfflinePingStore {
    public static String TAG;

    public static void onPingsUpdated(OfflinePingStore a0, android.database.sqlite.SQLiteDatabase a1) {
        throw new UnsupportedOperationException();
    }
}
