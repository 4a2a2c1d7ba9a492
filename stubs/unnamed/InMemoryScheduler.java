// Stand-in for AndroidX WorkManager's GreedyScheduler (renamed internal; WorkManager is not rebuilt): the in-process scheduler that starts work whose constraints are met; it keeps the start tokens of the work it started, and cancelling a work item forgets them.
package unnamed;

import android.content.Context;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InMemoryScheduler implements CancelListener {
    public final Context context;
    public final RequestConfig configuration;
    public final Trackers trackers;
    public final AlertCoordinator processor;
    public final WorkLauncher launcher;
    public final Object taskExecutor;
    /** The start tokens of the work items this scheduler started, by work spec id. */
    public final Map<String, List<Object>> startStopTokens = new HashMap<>();

    public InMemoryScheduler(Context context, RequestConfig configuration, Trackers trackers, AlertCoordinator processor,
                             WorkLauncher launcher, Object taskExecutor) {
        this.context = context;
        this.configuration = configuration;
        this.trackers = trackers;
        this.processor = processor;
        this.launcher = launcher;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public void cancel(String workSpecId) {
        synchronized (startStopTokens) {
            startStopTokens.remove(workSpecId);
        }
    }
}
