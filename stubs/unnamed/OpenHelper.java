// Stand-in for AndroidX SupportSQLiteOpenHelper (renamed internal): a named database helper.
package unnamed;

public interface OpenHelper {
    String getDatabaseName();

    void close();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
