package unnamed;

/**
 * SQLiteDatabase's hidden session methods, looked up once by reflection: getThreadSession
 * (SwitchProvider kind 16), whose return type SwitchProvider kind 17 searches for its
 * beginTransaction; null when the platform has none.
 */
public final class SQLiteSessionMethods {
    public static final LazyHolder threadSession = new LazyHolder(new SwitchProvider(16));

    private SQLiteSessionMethods() {
    }
}
