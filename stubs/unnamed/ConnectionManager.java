// Stand-in for AndroidX Room's RoomConnectionManager (renamed internal): the database's connections, through its SupportSQLiteOpenHelper, or through the open delegate when there is none.
package unnamed;

public final class ConnectionManager {
    public final DatabaseConfig configuration;
    /** The open helper the connections come from; null when the database has only an open delegate. */
    public final OpenHelper supportOpenHelper;
    public final OpenDelegateWrapper openDelegate;

    public ConnectionManager(DatabaseConfig configuration, OpenHelper supportOpenHelper) {
        this.configuration = configuration;
        this.supportOpenHelper = supportOpenHelper;
        this.openDelegate = null;
    }

    public ConnectionManager(DatabaseConfig configuration, OpenDelegateWrapper openDelegate) {
        this.configuration = configuration;
        this.supportOpenHelper = null;
        this.openDelegate = openDelegate;
    }

    /** The open helper, for the database to look for its wrappers in. */
    public OpenHelper source() {
        return supportOpenHelper;
    }
}
