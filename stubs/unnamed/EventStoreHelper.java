package unnamed;

import android.content.Context;
/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public class EventStoreHelper {

    public static int schemaVersion;

    public EventStoreHelper(Context a0, int a1, String a2) {
    }
}
