// Stand-in for AndroidX SQLite's SQLiteConnection (renamed internal): an open database that prepares query statements.
package unnamed;

public class DatabaseHolder {
    public final SqlDriver driver;

    public DatabaseHolder(SqlDriver driver) {
        this.driver = driver;
    }

    public QueryStatement rawQuery(String sql) {
        return new QueryStatement(driver, sql);
    }
}
