package ads_mobile_sdk;

import android.database.sqlite.SQLiteDatabase;

/** Plain stand-in for a type that only ads SDK roles of SuspendTaskCoroutine name: only the members called. */
public class n42 {
    public static void a(n42 task, SQLiteDatabase database) {
    }
}
