package unnamed;

import android.content.Context;
/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public class DatabaseOpenHelper extends android.database.sqlite.SQLiteOpenHelper {

    public DatabaseOpenHelper(Context a0, String a1, ObjectHolder a2, OpenHelperCallback a3) {
        super(a0, a1, null, 1);
    }

    @Override
    public void onCreate(android.database.sqlite.SQLiteDatabase db) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
        throw new UnsupportedOperationException();
    }
}
