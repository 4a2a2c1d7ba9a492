// Stand-in for AndroidX WorkManager's Processor (renamed internal): the running work items by work spec id, and their start-stop tokens.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AlertCoordinator {
    public final Object lock = new Object();
    /** Work running in the foreground, by work spec id. */
    public final Map foregroundTasks = new HashMap();
    /** Work enqueued or running in the background, by work spec id. */
    public final Map tasks = new HashMap();
    /** The start-stop tokens (Set of StateHolder2) of each work spec id. */
    public final Map pendingByAlert = new HashMap();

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
