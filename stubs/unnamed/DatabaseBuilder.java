// Stand-in for AndroidX Room's RoomDatabase.Builder (renamed internal), as WorkManager makes it for its WorkDatabase: what a database is to be built with.
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class DatabaseBuilder {
    public final Context context;
    /** The database file's name; null for an in-memory database. */
    public final String name;
    /** The database class (WorkManager's WorkDatabase, looked up by name: its builder is the only one made). */
    public final TypeRef klass;
    public final ArrayList callbacks = new ArrayList();
    public final ArrayList typeConverters = new ArrayList();
    public final ArrayList autoMigrationSpecs = new ArrayList();
    public final MigrationContainer migrationContainer = new MigrationContainer();
    public final LinkedHashSet migrationsNotRequiredFrom = new LinkedHashSet();
    /** The start and end versions of every migration added. */
    public final Set migrationStartAndEndVersions = new LinkedHashSet();
    public Executor queryExecutor;
    public Executor transactionExecutor;
    public Provider openHelperFactory;
    public boolean allowMainThreadQueries;
    public boolean requireMigration = true;
    public boolean allowDestructiveOnDowngrade;
    public boolean dropAllTables;

    public DatabaseBuilder(Context context, String name) {
        this.context = context;
        this.name = name;
        TypeRef databaseClass;
        try {
            databaseClass = ClassRefs.kotlinClass(Class.forName("unnamed.WorkDatabase"));
        } catch (ClassNotFoundException e) {
            databaseClass = null;
        }
        this.klass = databaseClass;
    }

    /** Adds the migrations, recording their versions. */
    public DatabaseBuilder addMigrations(MigrationStep... migrations) {
        for (MigrationStep migration : migrations) {
            migrationStartAndEndVersions.add(migration.startVersion);
            migrationStartAndEndVersions.add(migration.endVersion);
        }
        migrationContainer.addMigrations(migrations);
        return this;
    }
}
