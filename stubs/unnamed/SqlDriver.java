// Stand-in for AndroidX SQLite's SupportSQLiteDatabase as the bridge driver sees it (renamed internal): an open platform database.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SqlDriver {
    public final SQLiteDatabase db;

    public SqlDriver(SQLiteDatabase db) {
        db.getClass();
        this.db = db;
    }

    public void close() {
        this.db.close();
    }
}
