// Stand-in for AndroidX SupportSQLiteOpenHelper.Factory (renamed internal): creates an open helper for a configuration.
package unnamed;

public interface OpenHelperFactory {
    OpenHelper create(OpenHelperConfig configuration);
}
