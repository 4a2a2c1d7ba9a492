// Stand-in for Jetpack DataStore's DataMigrationInitializer step (renamed internal): the migrations that run, in order, before a store is first read.
package unnamed;

import java.util.List;

public final class MigrationTask {
    public final List migrations;
    public final Object continuation;
    public final int kind;

    public MigrationTask(List migrations, Object continuation, int kind) {
        this.migrations = migrations;
        this.continuation = continuation;
        this.kind = kind;
    }
}
