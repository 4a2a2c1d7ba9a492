// Stand-in for AndroidX Room/SQLite's database opener lambda holder (renamed internal): opens a database by file name (":memory:" for one held in memory).
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseOpener {
    public final int flags;

    public DatabaseOpener(int flags) {
        this.flags = flags;
    }

    public SQLiteDatabase open(String name) {
        if (":memory:".equals(name)) return SQLiteDatabase.create(null);
        return SQLiteDatabase.openDatabase(name, null, flags | SQLiteDatabase.CREATE_IF_NECESSARY);
    }
}
