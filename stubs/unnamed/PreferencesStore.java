// Stand-in for Jetpack DataStore's PreferenceDataStore (renamed internal): the preferences store over its file-backed store.
package unnamed;

public final class PreferencesStore {
    public final TaskRunner delegate;

    public PreferencesStore(TaskRunner delegate) {
        this.delegate = delegate;
    }
}
