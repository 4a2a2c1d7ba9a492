// Stand-in for AndroidX WorkManager's WorkManagerImpl (renamed internal; WorkManager is not rebuilt): what one WorkManager is made of — context, configuration, task executor, database, schedulers, processor and constraint trackers.
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public class Session {
    public final Context context;
    public final RequestConfig config;
    /** The task executor (SharedState, which is not in the build yet). */
    public final Object taskExecutor;
    public final WorkDatabase database;
    public final List schedulers;
    /** The processor that runs and cancels work. */
    public final AlertCoordinator coordinator;
    /** The constraint trackers (WatchFaceRequest, which no file holds yet). */
    public final Object trackers;

    public Session(Context context, RequestConfig config, Object taskExecutor, WorkDatabase database, List schedulers, AlertCoordinator coordinator, Object trackers) {
        this.context = context;
        this.config = config;
        this.taskExecutor = taskExecutor;
        this.database = database;
        this.schedulers = schedulers;
        this.coordinator = coordinator;
        this.trackers = trackers;
    }
}
