/*
 * Implements the OpenHelper contract by forwarding calls to an OpenHelperDelegate that the
 * LazyHolder creates from a DispatchTask bound to this helper. The constructor only records the
 * settings; the delegate comes into being when getWritableDatabase first calls getValue.
 */
package unnamed;

import android.content.Context;

public final class DelegatingOpenHelper implements OpenHelper {
    public final Context context;
    public final String databaseName;
    public final HelperCallback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;
    public final LazyHolder delegate;
    public boolean writeAheadLogging;

    public DelegatingOpenHelper(Context context, String name, HelperCallback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        // A null callback fails here with NullPointerException, before any field is set.
        callback.getClass();
        this.context = context;
        this.databaseName = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        this.delegate = new LazyHolder(new DispatchTask(13, this));
    }

    @Override
    public final String getDatabaseName() {
        return databaseName;
    }

    @Override
    public final Database getWritableDatabase() {
        return ((OpenHelperDelegate) delegate.getValue()).getDatabase(true);
    }

    @Override
    public final void close() {
        // When the delegate was never created there is nothing to close, and checking
        // isInitialized avoids creating one just to close it.
        if (delegate.isInitialized()) {
            ((OpenHelperDelegate) delegate.getValue()).close();
        }
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        if (delegate.isInitialized()) {
            ((OpenHelperDelegate) delegate.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        // The flag is recorded whether or not a delegate exists yet; before creation, only this
        // field changes.
        writeAheadLogging = enabled;
    }
}
