// Stand-in for AndroidX SQLite's SQLiteConnection (renamed internal): an open database that prepares statements.
package unnamed;

public final class SqlDatabase {
    public final SqlDriver driver;

    public SqlDatabase(SqlDriver driver) {
        this.driver = driver;
    }

    /** A statement for sql (queries and PRAGMAs), stepped row by row. */
    public SqlStatement prepare(String sql) {
        return new QueryStatement(this.driver, sql);
    }
}
