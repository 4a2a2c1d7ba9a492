/*
 * Handles SQLite corruption by deleting database files. The cached DatabaseWrapper is reused only
 * when it wraps the reported database. The error is logged, and a closed database loses only its
 * main file. For an open one, the handler reads the attached databases, closes the wrapper and
 * deletes every attached file, or the main file when that list could not be read.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;

public final class CorruptionHandler implements DatabaseErrorHandler {
    public final DatabaseCallback callback;
    public final DatabaseRefHolder holder;

    public CorruptionHandler(DatabaseCallback callback, DatabaseRefHolder holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public void onCorruption(SQLiteDatabase first) {
        int marker = OpenHelperSupport.marker;

        DatabaseWrapper wrapper = (DatabaseWrapper)this.holder.value;

        // A new wrapper is made and cached when none exists or the cached one wraps a different
        // database.
        if (wrapper == null || !wrapper.database.equals(first)) {
            wrapper = new DatabaseWrapper(first);
            this.holder.value = wrapper;
        }

        SQLiteDatabase value = wrapper.database;
        Log.e("SupportSQLite",  "Corruption reported by sqlite on database: " + wrapper + ".path");

        if (!value.isOpen()) {
            String path = value.getPath();
            if (path != null) {
                DatabaseCallback.deleteDatabaseFile(path);
            }
        } else {
            Iterable attachedDbs = null;
            // The finally block deletes the files even when close() throws a non-IO exception;
            // that exception propagates only after the deletions.
            try {
                try {
                    // The attached list is read while the database is still open, before close().
                    attachedDbs = value.getAttachedDbs();
                } catch (SQLiteException e) {
                    // Fall back to deleting the main database file below.
                }
                try {
                    wrapper.close();
                } catch (Exception e) {
                    // Only an IOException from close() is ignored.
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                }
            } finally {
                if (attachedDbs != null) {
                    for (Pair pair : (Iterable<Pair>)attachedDbs) {
                        // Each pair's second element is passed to deleteDatabaseFile as a file
                        // path.
                        DatabaseCallback.deleteDatabaseFile((String)pair.second);
                    }
                } else {
                    String path = value.getPath();
                    if (path != null) {
                        DatabaseCallback.deleteDatabaseFile(path);
                    }
                }
            }
        }
    }
}
