// Stand-in for AndroidX WorkManager's WorkerWrapper.Builder (renamed internal): what one work item is made with (context, configuration, task executor, foreground processor, database, work spec and tags).
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkerBuilder {
    public final Context appContext;
    public final RequestConfig configuration;
    public final WorkTaskExecutor executors;
    public final AlertCoordinator foregroundProcessor;
    public final WorkDatabase database;
    public final WorkSpecEntry workSpec;
    public final List tags;

    public WorkerBuilder(Context context, RequestConfig configuration, WorkTaskExecutor executors, AlertCoordinator foregroundProcessor,
                         WorkDatabase database, WorkSpecEntry workSpec, List tags) {
        this.appContext = context.getApplicationContext();
        this.configuration = configuration;
        this.executors = executors;
        this.foregroundProcessor = foregroundProcessor;
        this.database = database;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
