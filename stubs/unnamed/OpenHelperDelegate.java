// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelper.OpenHelper (renamed internal): the platform SQLiteOpenHelper a support open helper works through; creation and upgrades go to the helper's callback.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class OpenHelperDelegate extends SQLiteOpenHelper {
    public final HelperCallback callback;

    public OpenHelperDelegate(Context context, String name, HelperCallback callback) {
        super(context, name, null, callback.version);
        this.callback = callback;
    }

    /** The database, opened for writing or for reading. */
    public Database getDatabase(boolean writable) {
        return new Database(writable ? getWritableDatabase() : getReadableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new Database(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(new Database(db), oldVersion, newVersion);
    }
}
