// Stand-in for WorkManager's WorkInfo.State (renamed internal): the states of a unit of work, in the order of their stored numbers.
package unnamed;

public enum WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

    /** Whether the work has ended (succeeded, failed or was cancelled). */
    public boolean isFinished() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }
}
