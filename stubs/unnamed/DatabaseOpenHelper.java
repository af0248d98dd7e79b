package unnamed;

import android.content.Context;
/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public class DatabaseOpenHelper {

    public DatabaseOpenHelper(Context a0, String a1, ObjectHolder a2, OpenHelperCallback a3) {
    }

    public static Object getWritableDatabase() {
        throw new UnsupportedOperationException();
    }
}
