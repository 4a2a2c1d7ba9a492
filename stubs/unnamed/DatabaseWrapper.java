// Stand-in for AndroidX SQLite's FrameworkSQLiteDatabase (renamed internal): a SupportSQLiteDatabase over a platform SQLiteDatabase.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;

public final class DatabaseWrapper implements Closeable {
    public final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void close() {
        database.close();
    }
}
