// Stand-in for Room's SupportSQLiteDriver connection source (renamed internal): a support open helper whose writable database statements are prepared on.
package unnamed;

public final class SqliteHelper {
    public final OpenHelper openHelper;

    public SqliteHelper(OpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    /** The driver of the helper's writable database. */
    public SqlDriver writableDb() {
        return new SqlDriver(openHelper.getWritableDatabase().delegate);
    }

    public void close() {
        openHelper.close();
    }
}
