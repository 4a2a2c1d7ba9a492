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
}
