// Stand-in for Play services' completion listener of a tracked call (renamed internal): when the call's task completes, takes its task source off the tracker.
package unnamed;

public final class TrackedCallRemover implements OnCompleteListener {
    public final PendingCallTracker tracker;
    public final TaskSource taskSource;

    public TrackedCallRemover(PendingCallTracker tracker, TaskSource taskSource) {
        this.tracker = tracker;
        this.taskSource = taskSource;
    }

    /** Told when the task completes, whatever its outcome. */
    @Override
    public void onComplete(PendingResult task) {
        tracker.listeners.remove(taskSource);
    }
}
