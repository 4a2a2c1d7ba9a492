/*
 * Provider that opens database helpers for a configuration. A null or empty name is logged as an
 * error and yields null. Otherwise it returns a DelegatingOpenHelper built from the stored
 * context, the name, the callback and two true flags.
 */
package unnamed;

import android.content.Context;

public final class NoBackupDatabaseFactory implements Provider {
    public final Context context;

    public NoBackupDatabaseFactory(Context context) {
        this.context = context;
    }

    @Override
    public OpenHelper provide(OpenHelperConfig config) {
        String str = config.name;
        HelperCallback callback = config.callback;
        if (str == null || str.length() == 0) {
            Logger.error("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        } else {
            return new DelegatingOpenHelper(this.context, str, callback, true, true);
        }
    }
}
