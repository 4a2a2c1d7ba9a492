package unnamed;

/**
 * AndroidX SQLite's FrameworkSQLiteOpenHelperFactory as the app's Room setup uses it (kind 1): the
 * open-helper factory used when the builder names none, a DelegatingOpenHelper over the platform
 * SQLite for the configuration's database.
 */
public final class FirmwareTable implements Provider {
    public final int kind;

    public FirmwareTable(int kind) {
        this.kind = kind;
    }

    @Override
    public OpenHelper provide(OpenHelperConfig config) {
        return new DelegatingOpenHelper(config.context, config.name, config.callback, config.useNoBackupDirectory, config.allowDataLossOnRecovery);
    }
}
