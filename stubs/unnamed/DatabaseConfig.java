// Stand-in for AndroidX Room's DatabaseConfiguration (renamed internal): everything a database was built with, handed to its connection manager.
package unnamed;

import android.content.Context;
import android.content.Intent;
import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Holds each constructor argument in a public field of its own and does nothing else. Room's
 * DatabaseConfiguration also derives a multiInstanceInvalidation flag, true when the service
 * intent is non-null, and offers isMigrationRequired(fromVersion, toVersion). This stub has
 * neither, so no caller of it can ask either question.
 */
public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final Provider openHelperFactory;
    public final MigrationContainer migrationContainer;
    public final List callbacks;
    public final boolean allowMainThreadQueries;
    public final JournalMode journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final Intent multiInstanceInvalidationServiceIntent;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;
    public final Set migrationNotRequiredFrom;
    public final String copyFromAssetPath;
    public final File copyFromFile;
    public final Callable copyFromInputStream;
    public final List typeConverters;
    public final List autoMigrationSpecs;
    public final boolean allowDestructiveMigrationForAllTables;
    public final Object sqliteDriver;
    public final Transformer queryCoroutineContext;

    public DatabaseConfig(Context context, String name, Provider openHelperFactory, MigrationContainer migrationContainer,
                          List callbacks, boolean allowMainThreadQueries, JournalMode journalMode, Executor queryExecutor,
                          Executor transactionExecutor, Intent multiInstanceInvalidationServiceIntent, boolean requireMigration,
                          boolean allowDestructiveMigrationOnDowngrade, Set migrationNotRequiredFrom, String copyFromAssetPath,
                          File copyFromFile, Callable copyFromInputStream, List typeConverters, List autoMigrationSpecs,
                          boolean allowDestructiveMigrationForAllTables, Object sqliteDriver, Transformer queryCoroutineContext) {
        this.context = context;
        this.name = name;
        this.openHelperFactory = openHelperFactory;
        this.migrationContainer = migrationContainer;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.multiInstanceInvalidationServiceIntent = multiInstanceInvalidationServiceIntent;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
        this.migrationNotRequiredFrom = migrationNotRequiredFrom;
        this.copyFromAssetPath = copyFromAssetPath;
        this.copyFromFile = copyFromFile;
        this.copyFromInputStream = copyFromInputStream;
        this.typeConverters = typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs;
        this.allowDestructiveMigrationForAllTables = allowDestructiveMigrationForAllTables;
        this.sqliteDriver = sqliteDriver;
        this.queryCoroutineContext = queryCoroutineContext;
    }
}
