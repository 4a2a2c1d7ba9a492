// Stand-in for Jetpack DataStore's file-backed DataStore (renamed internal; DataStore is not rebuilt): what a store is made of, its file, format, first tasks, corruption handler and scope.
package unnamed;

import java.util.List;

public final class FileStore {
    public final StoreAction produceFile;
    public final PreferencesCodec serializer;
    public final List initTasks;
    public final StoreCallback corruptionHandler;
    public final ProviderSource scope;

    public FileStore(StoreAction produceFile, PreferencesCodec serializer, List initTasks, StoreCallback corruptionHandler, ProviderSource scope) {
        this.produceFile = produceFile;
        this.serializer = serializer;
        this.initTasks = initTasks;
        this.corruptionHandler = corruptionHandler;
        this.scope = scope;
    }
}
