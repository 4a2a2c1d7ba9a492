// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelper.OpenHelper (renamed internal): a platform SQLiteOpenHelper at the callback's schema version that keeps the database it opens in its ref.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseOpenHelper extends SQLiteOpenHelper {
    public final DatabaseRef dbRef;
    public final HelperCallback callback;
    public final boolean allowDataLossOnRecovery;

    public DatabaseOpenHelper(Context context, String name, DatabaseRef dbRef, HelperCallback callback, boolean allowDataLossOnRecovery) {
        super(context, name, null, callback.version);
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        dbRef.db = db;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        dbRef.db = db;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dbRef.db = db;
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dbRef.db = db;
    }
}
