// Stand-in for AndroidX SQLite's connection helpers (renamed internal): how many rows the connection's last statement changed.
package unnamed;

public final class DbUtils {
    private DbUtils() {
    }

    /** SQLite's changes() on this connection. */
    public static int changeCount(DbConnection db) {
        SqlStatement statement = db.prepare("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
