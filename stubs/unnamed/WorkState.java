// Stand-in for WorkManager's WorkInfo.State (renamed internal): the states of a unit of work, in the order of their stored numbers.
package unnamed;

public enum WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
