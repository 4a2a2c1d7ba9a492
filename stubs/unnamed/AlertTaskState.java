// Stand-in for AndroidX WorkManager's WorkerWrapper (renamed internal): one running work item that can be interrupted with a stop reason.
package unnamed;

import java.util.concurrent.Future;

public class AlertTaskState {
    /** WorkInfo.STOP_REASON_NOT_STOPPED. */
    public static final int STOP_REASON_NOT_STOPPED = -256;

    public volatile int stopReason = STOP_REASON_NOT_STOPPED;
    /** The work spec this item runs (WorkerWrapper.workSpec); set by whoever makes the item. */
    public WorkSpecEntry record;
    /** The running work, cancelled on interrupt; null until it is started. */
    public volatile Future future;
    /** The task executor the item runs on. */
    public WorkTaskExecutor executors;

    public AlertTaskState() {
    }

    public AlertTaskState(WorkerBuilder builder) {
        this.record = builder.workSpec;
        this.executors = builder.executors;
    }

    public void interrupt(int reason) {
        this.stopReason = reason;
        Future running = this.future;
        if (running != null) {
            running.cancel(true);
        }
    }

    /**
     * Runs the work item and answers whether it must be rescheduled. No worker is rebuilt here
     * (WorkManager is not rebuilt), so there is nothing to run and nothing to reschedule.
     */
    public boolean runWorker() {
        return false;
    }
}
