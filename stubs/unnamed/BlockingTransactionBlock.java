// Stand-in for AndroidX Room's blocking transaction lambda of DBUtil (renamed internal suspend lambda): runs block with a connection of the database, inside a transaction when asked.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BlockingTransactionBlock implements Action {
    public final Object completion;
    public final Function1<Object, Object> block;
    public final BaseDatabase database;
    public final boolean readOnly;
    public final boolean inTransaction;

    public BlockingTransactionBlock(Object completion, Function1<Object, Object> block, BaseDatabase database, boolean readOnly, boolean inTransaction) {
        this.completion = completion;
        this.block = block;
        this.database = database;
        this.readOnly = readOnly;
        this.inTransaction = inTransaction;
    }

    /** first: the coroutine scope; second: the continuation. */
    @Override
    public Object invoke(Object first, Object second) {
        return database.useConnection(readOnly, (connection, continuation) -> {
            if (!inTransaction) {
                return block.invoke(connection);
            }
            android.database.sqlite.SQLiteDatabase db = ((Database) connection).delegate;
            db.beginTransaction();
            try {
                Object result = block.invoke(connection);
                db.setTransactionSuccessful();
                return result;
            } finally {
                db.endTransaction();
            }
        });
    }
}
