// Stand-in for AndroidX SupportSQLiteOpenHelper (renamed internal): a named database helper.
package unnamed;

public interface OpenHelper {
    String getDatabaseName();

    /** The database, opened (and created or upgraded) for writing. */
    Database getWritableDatabase();

    void close();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
