// Stand-in for AndroidX Room's RoomDatabase (renamed internal): the base of a generated database, with what its builder sets up (connection manager, executors, scope, type converters).
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class BaseDatabase {
    public boolean initialized;
    public boolean allowMainThreadQueries;
    public ConnectionManager connectionManager;
    public Object invalidationTracker;
    public Executor internalQueryExecutor;
    /** The serial executor transactions run on (an ExecutorQueue). */
    public Executor internalTransactionExecutor;
    public CoroutineScope coroutineScope;
    /** The type converters given to the builder, by the converter class they were asked for. */
    public final LinkedHashMap typeConverters = new LinkedHashMap();

    /** The id of the suspending transaction the current thread runs in; null outside one. */
    public final ThreadLocal suspendingTransactionId = new ThreadLocal();

    /** Queries on the main thread are refused unless the builder allowed them (assertNotMainThread). */
    public void assertAccessible() {
        if (allowMainThreadQueries) {
            return;
        }
        if (android.os.Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** Whether the connections come through a SupportSQLiteOpenHelper (Room's compatibility mode). */
    public boolean isLegacyMode() {
        return connectionManager.supportOpenHelper != null;
    }

    /** Whether the open helper's database is open. */
    public boolean isOpen() {
        return connectionManager.supportOpenHelper.getWritableDatabase().delegate.isOpen();
    }

    /** Whether the current thread is in a transaction of the open helper's database. */
    public boolean inTransaction() {
        return connectionManager.supportOpenHelper.getWritableDatabase().delegate.inTransaction();
    }

    /** The database's open helper; a generated database without one throws MissingImplementation. */
    public OpenHelper createOpenHelper() {
        throw new MissingImplementation("createOpenHelper is not implemented by the generated database");
    }

    /** The tracker of the tables that change, made by the generated database. */
    public abstract Object createInvalidationTracker();

    /** The auto-migration spec classes the generated database needs given. */
    public Set requiredAutoMigrationSpecs() {
        return Collections.emptySet();
    }

    /** The auto-migrations the generated database makes, given the specs by class. */
    public List createAutoMigrations(Map specs) {
        return Collections.emptyList();
    }

    /** The converter classes each DAO class needs, by DAO class. */
    public LinkedHashMap requiredTypeConverters() {
        return new LinkedHashMap();
    }

    /**
     * Runs block (a suspend lambda given the connection and the continuation) with a connection of the
     * database: the open helper's writable database; only the open-helper (compatibility) mode has one here.
     */
    public Object useConnection(boolean readOnly, Action block) {
        if (connectionManager.supportOpenHelper == null) {
            throw new MissingImplementation("useConnection without an open helper is not implemented");
        }
        return block.invoke(connectionManager.supportOpenHelper.getWritableDatabase(), null);
    }
}
