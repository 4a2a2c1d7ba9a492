// Stand-in for AndroidX Room's DBUtil (renamed internal): runs a block on a connection of the database, in a transaction when asked.
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class SharedUtils {
    private SharedUtils() {
    }

    /**
     * performBlocking: refuses the main thread unless the database allows it, then runs block with a
     * connection to the database; with inTransaction its writes are kept only when it returns.
     */
    public static Object performBlocking(WorkDatabase db, boolean isReadOnly, boolean inTransaction, ComposeLambda2 block) {
        db.assertAccessible();
        DbConnection connection = new PreparedStatementFactory(new SqlDriver(db.db));
        if (!inTransaction) {
            return block.invoke(connection);
        }
        db.begin();
        try {
            Object result = block.invoke(connection);
            db.commit();
            return result;
        } finally {
            db.end();
        }
    }

    /** Compose foundation's lazyLayoutSemantics: the modifier followed by the list's semantics element. */
    public static Chainable scrollableModifier(Chainable modifier, PropertyReference itemProvider, FieldScrollState semanticState, Orientation orientation, boolean userScrollEnabled) {
        return modifier.then(new HeldModifier("lazyLayoutSemantics", itemProvider, semanticState, orientation, userScrollEnabled));
    }
}
