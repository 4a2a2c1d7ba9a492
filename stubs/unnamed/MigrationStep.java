// Stand-in for AndroidX Room's Migration as WorkManager adds it (renamed internal): a schema change from a start version to an end version; WorkManager's context-taking migrations (RescheduleMigration, 9 to 10).
package unnamed;

import android.content.Context;

public class MigrationStep {
    public final Context context;
    public final int startVersion;
    public final int endVersion;

    public MigrationStep(Context context, int startVersion, int endVersion) {
        this.context = context;
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    /** WorkManager's migration from version 9 to 10 (its preferences move into the database). */
    public MigrationStep(Context context) {
        this(context, 9, 10);
    }

    public MigrationStep(int startVersion, int endVersion) {
        this(null, startVersion, endVersion);
    }
}
