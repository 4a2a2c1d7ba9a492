// Stand-in for AndroidX Room's transaction lambda run in the transaction context (renamed internal suspend lambda): takes a connection of the database and runs the body in a transaction on it.
package unnamed;

public final class ContextTransactionBlock implements Action {
    public final Object completion;
    public final TransactionBody body;
    public final BaseDatabase database;
    public final boolean readOnly;

    public ContextTransactionBlock(Object completion, TransactionBody body, BaseDatabase database, boolean readOnly) {
        this.completion = completion;
        this.body = body;
        this.database = database;
        this.readOnly = readOnly;
    }

    /** first: the coroutine scope; second: the continuation. */
    @Override
    public Object invoke(Object first, Object second) {
        return database.useConnection(readOnly, new ConnectionTransactionBlock(null, body, database, readOnly));
    }
}
