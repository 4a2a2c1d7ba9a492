// Stand-in for AndroidX WorkManager's Scheduler (renamed internal): a scheduler of work items, told when one is cancelled.
package unnamed;

public interface CancelListener {
    /** Stops and forgets the work item with this work spec id. */
    void cancel(String workSpecId);
}
