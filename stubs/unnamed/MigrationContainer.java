// Stand-in for AndroidX Room's RoomDatabase.MigrationContainer (renamed internal): the migrations known, by start version and then end version.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public final class MigrationContainer {
    public final LinkedHashMap migrations = new LinkedHashMap();

    public void addMigrations(MigrationStep... steps) {
        for (MigrationStep step : steps) {
            addMigration(step);
        }
    }

    /** Adds the migration; one with the same start and end versions is replaced. */
    public void addMigration(MigrationStep migration) {
        Map targets = (Map) migrations.get(migration.startVersion);
        if (targets == null) {
            targets = new TreeMap();
            migrations.put(migration.startVersion, targets);
        }
        targets.put(migration.endVersion, migration);
    }
}
