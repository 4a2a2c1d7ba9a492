// Stand-in for AndroidX WorkManager's ExecutionListener (renamed internal): told when a work item finished and whether it must be rescheduled.
package unnamed;

public interface AlertListener {
    void onAlert(AlertKey id, boolean needsReschedule);
}
