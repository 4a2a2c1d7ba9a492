// Stand-in for AndroidX SQLite's SQLiteStatement (renamed internal): a prepared statement stepped row by row.
package unnamed;

public interface SqlStatement extends AutoCloseable {
    /** Runs the statement or moves to its next row; false when there is no (further) row. */
    boolean step();

    /** Binds a long to the 1-based parameter index. */
    void bindLong(int index, long value);

    /** Binds a string to the 1-based parameter index. */
    void bindText(int index, String value);

    void reset();

    boolean isNull(int index);

    long getLong(int index);

    String getText(int index);

    int getColumnCount();

    String getColumnName(int index);

    @Override
    void close();
}
