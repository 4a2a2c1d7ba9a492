// Stand-in for AndroidX Room's RoomDatabase.JournalMode (renamed internal): how the database journals its writes.
package unnamed;

public enum JournalMode {
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
