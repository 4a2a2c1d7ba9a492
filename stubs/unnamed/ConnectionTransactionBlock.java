// Stand-in for AndroidX Room's transaction lambda on an open connection (renamed internal suspend lambda): runs the body in a transaction on the connection it is given.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class ConnectionTransactionBlock implements Action {
    public final Object completion;
    public final TransactionBody body;
    public final BaseDatabase database;
    public final boolean readOnly;

    public ConnectionTransactionBlock(Object completion, TransactionBody body, BaseDatabase database, boolean readOnly) {
        this.completion = completion;
        this.body = body;
        this.database = database;
        this.readOnly = readOnly;
    }

    /** first: the connection (a Database); second: the continuation. Begins, runs the body, commits, ends. */
    @Override
    public Object invoke(Object first, Object second) {
        SQLiteDatabase db = ((Database) first).delegate;
        db.beginTransaction();
        try {
            Object result = body.invoke(first, second);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
