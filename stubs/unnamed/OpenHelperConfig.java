// Stand-in for AndroidX SupportSQLiteOpenHelper.Configuration (renamed internal): what a helper factory needs.
package unnamed;

import android.content.Context;

public final class OpenHelperConfig {
    public final Context context;
    public final String name;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;
    /** The open helper's callback (schema version, create and upgrade), null where none is given. */
    public HelperCallback callback;
    public boolean writeAheadLoggingEnabled;

    public OpenHelperConfig(Context context, String name, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
