// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelper.DBRefHolder (renamed internal): the open platform database of a helper, once it is opened.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseRef {
    public final int kind;
    public SQLiteDatabase db;

    public DatabaseRef(int kind) {
        this.kind = kind;
    }
}
