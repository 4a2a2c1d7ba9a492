// Stand-in for Jetpack DataStore's SingleProcessDataStore (renamed internal; DataStore is not rebuilt): a store kept in one file, its file, format, first tasks, corruption handler, scope and state.
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class TaskRunner {
    /** Guards activePaths. */
    public static final Object LOCK = new Object();
    /** The absolute paths of the files that a store uses now; one store a file. */
    public static final Set activePaths = new LinkedHashSet();

    public final StoreAction produceFile;
    public final PreferencesCodec serializer;
    public final List initTasks;
    public final StoreCallback corruptionHandler;
    public final ProviderSource scope;
    /** The store's state: null before the first read, then the data read, or a FailedValue once closed. */
    public final MutableStateFlow2 state = new MutableStateFlow2(null);
    private File file;

    public TaskRunner(StoreAction produceFile, PreferencesCodec serializer, List initTasks, StoreCallback corruptionHandler, ProviderSource scope) {
        this.produceFile = produceFile;
        this.serializer = serializer;
        this.initTasks = initTasks;
        this.corruptionHandler = corruptionHandler;
        this.scope = scope;
    }

    /** The store's file, produced on first use and claimed in activePaths. */
    public synchronized File getFile() {
        if (file == null) {
            File produced = (File) produceFile.invoke();
            String path = produced.getAbsolutePath();
            synchronized (LOCK) {
                if (activePaths.contains(path)) {
                    throw new IllegalStateException("There are multiple DataStores active for the same file: " + path
                            + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
                }
                activePaths.add(path);
            }
            file = produced;
        }
        return file;
    }

    /** Reads the data and publishes it as the state (the read-and-init step); the continuation is not used, nothing suspends. */
    public Object execute(BaseTask continuation) {
        state.setValue(run(continuation));
        return KotlinUnit.INSTANCE;
    }

    /** Reads the file's bytes (an empty array when there is no file yet); the continuation is not used, nothing suspends. */
    public Object run(BaseTask continuation) {
        try {
            return Files.readAllBytes(getFile().toPath());
        } catch (FileNotFoundException | java.nio.file.NoSuchFileException e) {
            return new byte[0];
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
