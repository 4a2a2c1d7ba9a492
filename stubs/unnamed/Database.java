// Stand-in for AndroidX SQLite's SupportSQLiteDatabase over the framework database (renamed internal): the database an open helper hands out.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class Database {
    public final SQLiteDatabase delegate;

    public Database(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }
}
