package unnamed;

import android.content.Context;
/** Plain stand-in for a type that only library/SDK roles of ObjectHolder name: only the members called. */
public class ScopeChecks {

    public static DatabaseBuilder databaseBuilder(Context a0, Class a1, String a2) {
        throw new UnsupportedOperationException();
    }

    public static void checkScope(TaskScope a0) {
    }
}
