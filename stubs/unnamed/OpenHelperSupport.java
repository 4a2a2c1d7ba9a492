// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelper companion (renamed internal): its class is loaded before a corrupt database is handled.
package unnamed;

public final class OpenHelperSupport {
    public static final int marker = 0;

    private OpenHelperSupport() {
    }
}
