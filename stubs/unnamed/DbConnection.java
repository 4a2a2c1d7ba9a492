// Stand-in for AndroidX SQLite's SQLiteConnection (renamed internal): a database connection that prepares statements.
package unnamed;

import java.io.Closeable;

public interface DbConnection extends Closeable {
    SqlStatement prepare(String sql);
}
