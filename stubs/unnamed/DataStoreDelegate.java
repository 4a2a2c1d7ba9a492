// Stand-in for Jetpack DataStore's PreferenceDataStoreSingletonDelegate (renamed internal): what preferencesDataStore(name) keeps to build its one store on first use.
package unnamed;

import java.util.List;

public final class DataStoreDelegate {
    public final String name;
    /** Context to the migrations that run before the store is first read. */
    public final kotlin.jvm.functions.Function1<Object, List> produceMigrations;
    public final ProviderSource scope;
    public final Object lock = new Object();
    public volatile PreferencesStore instance;

    public DataStoreDelegate(String name, kotlin.jvm.functions.Function1<Object, List> produceMigrations, ProviderSource scope) {
        this.name = name;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
    }
}
