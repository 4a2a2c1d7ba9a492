// Stand-in for Jetpack DataStore's PreferenceDataStore (renamed internal): the preferences store over its file-backed store.
package unnamed;

public final class PreferencesStore {
    public final FileStore delegate;

    public PreferencesStore(FileStore delegate) {
        this.delegate = delegate;
    }
}
