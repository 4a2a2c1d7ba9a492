/*
 * Stops one tracked task in a coordinator, found by the workSpecId of the token's state, in either
 * a forced or a conditional way. A forced stop removes the task under the coordinator's lock and
 * interrupts it with the reason. A non-forced stop does nothing for a name listed as foreground;
 * otherwise it removes and interrupts the task only if this token is among the pending tokens for
 * that name.
 */
package unnamed;

import java.util.Set;

public final class StopWorkRunnable implements Runnable {
    public final AlertCoordinator processor;
    public final StateHolder2 token;
    public final boolean forced;
    public final int reason;

    public StopWorkRunnable(AlertCoordinator processor, StateHolder2 token, boolean forced, int reason) {
        // Rejects a null coordinator or token at construction instead of when the task runs.
        processor.getClass();
        token.getClass();
        this.processor = processor;
        this.token = token;
        this.forced = forced;
        this.reason = reason;
    }

    @Override
    public final void run() {
        boolean forced = this.forced;
        AlertCoordinator processor = this.processor;
        StateHolder2 token = this.token;
        if (forced) {
            int reason = this.reason;
            processor.getClass();
            String workName = token.state.workSpecId;
            AlertTaskState state;
            // The task is removed under the lock, but interrupt is called only after the lock is
            // released.
            synchronized (processor.lock) {
                state = processor.removeTask(workName);
            }
            AlertCoordinator.interrupt(state, reason);
        } else {
            int reason = this.reason;
            processor.getClass();
            String workName = token.state.workSpecId;

            AlertTaskState state = null;
            boolean stopping = false;
            synchronized (processor.lock) {
                if (processor.foregroundTasks.get(workName) != null) {
                    AppContext.get().getClass();
                } else {
                    Set set = (Set) processor.pendingByAlert.get(workName);
                    // The pending set may be missing or may lack this token; in either case
                    // nothing is removed and no interrupt follows.
                    if (set != null && set.contains(token)) {
                        state = processor.removeTask(workName);
                        stopping = true;
                    }
                }
            }
            if (stopping) {
                AlertCoordinator.interrupt(state, reason);
            }
        }

        AppContext appContext = AppContext.get();
        LogTags.withPrefix("StopWorkRunnable");

        String workName = this.token.state.workSpecId;
        appContext.getClass();
    }
}
