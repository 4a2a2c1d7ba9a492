// Stand-in for AndroidX WorkManager's WorkSpecDao_Impl update blocks (renamed internal): one update of the workspec row with id, chosen by kind, run on a connection.
package unnamed;

public final class StateUpdateBlock implements ComposeLambda2 {
    public final String id;
    public final int kind;

    public StateUpdateBlock(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    /** Kind 20 is setCancelledState: the row's state becomes CANCELLED; answers the number of rows changed. */
    @Override
    public Object invoke(Object argument) {
        switch (this.kind) {
            case 20: {
                DbConnection db = (DbConnection) argument;
                SqlStatement statement = db.prepare("UPDATE workspec SET state=? WHERE id=?");
                try {
                    statement.bindLong(1, WorkState.CANCELLED.ordinal());
                    statement.bindText(2, this.id);
                    statement.step();
                    return DbUtils.changeCount(db);
                } finally {
                    statement.close();
                }
            }
            default:
                throw new UnsupportedOperationException("No update of kind " + this.kind);
        }
    }
}
