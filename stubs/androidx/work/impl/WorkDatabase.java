// Stand-in for AndroidX WorkManager's WorkDatabase (WorkManager is not rebuilt): the store of work specs and their dependencies, an SQLite database.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

import unnamed.BaseDatabase;
import unnamed.MissingImplementation;
import unnamed.WorkDependencyDao;
import unnamed.WorkProgressDao;

import java.util.ArrayList;
import java.util.List;

public class WorkDatabase extends BaseDatabase {
    public final SQLiteDatabase db;

    /** A store kept in memory only. */
    public WorkDatabase() {
        this(SQLiteDatabase.create(null));
    }

    public WorkDatabase(SQLiteDatabase db) {
        this.db = db;
        db.execSQL("CREATE TABLE IF NOT EXISTS workspec (id TEXT NOT NULL PRIMARY KEY, state INTEGER NOT NULL, schedule_requested_at INTEGER NOT NULL DEFAULT -1)");
        db.execSQL("CREATE TABLE IF NOT EXISTS dependency (work_spec_id TEXT NOT NULL, prerequisite_id TEXT NOT NULL, PRIMARY KEY(work_spec_id, prerequisite_id))");
    }

    /** The tracker of the tables that change is made by the generated WorkDatabase_Impl, which is not rebuilt. */
    @Override
    public Object createInvalidationTracker() {
        throw new MissingImplementation("createInvalidationTracker is not implemented by the generated database");
    }

    public WorkProgressDao workSpecDao() {
        return new WorkProgressDao(this);
    }

    public WorkDependencyDao dependencyDao() {
        return id -> {
            ArrayList<String> ids = new ArrayList<>();
            try (android.database.Cursor cursor = db.rawQuery("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", new String[]{id})) {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getString(0));
                }
            }
            return (List<String>) ids;
        };
    }

    /** Starts a transaction; the writes that follow count only once commit is called before end. */
    public void begin() {
        db.beginTransaction();
    }

    /** Marks the transaction successful, so that end keeps its writes. */
    public void commit() {
        db.setTransactionSuccessful();
    }

    /** Ends the transaction, rolling it back unless commit was called. */
    public void end() {
        db.endTransaction();
    }

    /** runInTransaction: the callable's result, its writes kept only when it returns. */
    public <T> T resolve(java.util.concurrent.Callable<T> body) throws Exception {
        begin();
        try {
            T result = body.call();
            commit();
            return result;
        } finally {
            end();
        }
    }
}
