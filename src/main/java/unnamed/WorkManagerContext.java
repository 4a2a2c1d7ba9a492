/*
 * Bundles the dependencies of a work-scheduling setup: database, configuration, executors,
 * trackers and schedulers. All of them are fixed at construction.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class WorkManagerContext {
    public final WorkDatabase database;
    public final ArrayList schedulers;
    public final RequestConfig configuration;
    public final Context appContext;
    public final WorkTaskExecutor taskExecutor;
    public final AlertCoordinator serialTaskExecutor;
    public final Trackers trackers;

    public WorkManagerContext(Context context, RequestConfig configuration, WorkTaskExecutor taskExecutor, AlertCoordinator serialTaskExecutor,
                              WorkDatabase database, Trackers trackers, ArrayList schedulers) {
        super();
        // Only the application context is stored, never the given one. getClass() throws if
        // getApplicationContext() returns null.
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();

        this.appContext = applicationContext;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.serialTaskExecutor = serialTaskExecutor;
        this.database = database;
        this.trackers = trackers;
        this.schedulers = schedulers;
    }
}
