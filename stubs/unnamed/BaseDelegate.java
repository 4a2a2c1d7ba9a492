// Stand-in for AndroidX Room's RoomOpenDelegate (renamed internal): the schema hooks a database runs when it is created, opened or migrated.
package unnamed;

public abstract class BaseDelegate {
    public final String identityHash;
    public final int version;
    public final String legacyIdentityHash;

    public BaseDelegate(String identityHash, int version, String legacyIdentityHash) {
        this.identityHash = identityHash;
        this.version = version;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createTables(DbConnection connection);

    public abstract void dropTables(DbConnection connection);

    public abstract void onCreate(DbConnection connection);

    public abstract void onOpen(DbConnection connection);

    public abstract void onPreMigrate(DbConnection connection);

    public abstract void onPostMigrate(DbConnection connection);

    public abstract CheckResult validateSchema(DbConnection connection);
}
