// Stand-in for AndroidX WorkManager's Processor (renamed internal): the running work items by work spec id, and their start-stop tokens.
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import androidx.work.impl.WorkDatabase;

public class AlertCoordinator {
    public final Object lock = new Object();
    /** Work running in the foreground, by work spec id. */
    public final Map foregroundTasks = new HashMap();
    /** Work enqueued or running in the background, by work spec id. */
    public final Map tasks = new HashMap();
    /** The start-stop tokens (Set of StateHolder2) of each work spec id. */
    public final Map pendingByAlert = new HashMap();
    /** Ids of the work specs whose cancellation was asked for. */
    public final Set cancelledIds = new HashSet();
    /** The listeners told when a work item finishes. */
    public final ArrayList listeners = new ArrayList();
    /** The wake lock held while work runs in the foreground; made on the first promotion. */
    public PowerManager.WakeLock service;
    /** The application context, the configuration and the database that the work runs with. */
    public Context context;
    public RequestConfig config;
    public WorkDatabase store;
    /** The task executor that the work runs on. */
    public WorkTaskExecutor executors;

    public AlertCoordinator(Context context, RequestConfig config, WorkTaskExecutor executors, WorkDatabase store) {
        this.context = context;
        this.config = config;
        this.executors = executors;
        this.store = store;
    }

    /** The work item of workSpecId, foreground first; null when there is none. Caller holds lock. */
    public AlertTaskState findTask(String workSpecId) {
        AlertTaskState state = (AlertTaskState) this.foregroundTasks.get(workSpecId);
        return state != null ? state : (AlertTaskState) this.tasks.get(workSpecId);
    }

    /** Removes the work item of workSpecId (foreground first) with its tokens; caller holds lock. */
    public AlertTaskState removeTask(String workSpecId) {
        AlertTaskState state = (AlertTaskState) this.foregroundTasks.remove(workSpecId);
        if (state == null) {
            state = (AlertTaskState) this.tasks.remove(workSpecId);
        }
        this.pendingByAlert.remove(workSpecId);
        return state;
    }

    /** Interrupts the work item with reason; false when there was none. */
    public static boolean interrupt(AlertTaskState state, int reason) {
        if (state == null) {
            AppContext.get();
            return false;
        }
        state.interrupt(reason);
        AppContext.get();
        return true;
    }
}
