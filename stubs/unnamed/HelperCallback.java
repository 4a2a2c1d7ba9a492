// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Callback (renamed internal): what an open helper is told to do with its database; it knows the schema version the database must have.
package unnamed;

public abstract class HelperCallback {
    public final int version;

    public HelperCallback(int version) {
        this.version = version;
    }

    /** The database was just created: make its schema. */
    public abstract void onCreate(Database db);

    /** The database has an older schema version: bring it to version. */
    public abstract void onUpgrade(Database db, int oldVersion, int newVersion);
}
