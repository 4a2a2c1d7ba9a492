// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelper.DBRefHolder (renamed internal): the wrapper of the database a helper has open, or null.
package unnamed;

public final class DatabaseRefHolder {
    public Object value;

    public DatabaseRefHolder(Object value) {
        this.value = value;
    }
}
