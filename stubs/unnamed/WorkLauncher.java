// Stand-in for AndroidX WorkManager's WorkLauncherImpl (renamed internal): hands start requests (a start-stop token) to the processor on the task thread.
package unnamed;

public final class WorkLauncher {
    /** The processor the work is started on. */
    public final AlertCoordinator coordinator;

    /** WorkManager's task executor the requests are handed over on, when made with one. */
    public final Object taskExecutor;

    public WorkLauncher(AlertCoordinator coordinator) {
        this(coordinator, null);
    }

    public WorkLauncher(AlertCoordinator coordinator, Object taskExecutor) {
        this.coordinator = coordinator;
        this.taskExecutor = taskExecutor;
    }

    /**
     * Stops the work that token started, with reason (WorkInfo's stop reasons; 3 is a timeout). Work in the
     * foreground, or whose tokens no longer hold this one, is left alone.
     */
    public void stopWork(StateHolder2 token, int reason) {
        String workSpecId = token.state.workSpecId;
        AlertTaskState state;
        synchronized (this.coordinator.lock) {
            java.util.Set runs = (java.util.Set) this.coordinator.pendingByAlert.get(workSpecId);
            if (this.coordinator.foregroundTasks.get(workSpecId) != null || runs == null || !runs.contains(token)) {
                return;
            }
            state = this.coordinator.removeTask(workSpecId);
        }
        AlertCoordinator.interrupt(state, reason);
    }
}
