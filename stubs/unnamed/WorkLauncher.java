// Stand-in for AndroidX WorkManager's WorkLauncherImpl (renamed internal): hands start requests (a start-stop token) to the processor on the task thread.
package unnamed;

public final class WorkLauncher {
    /** The processor the work is started on. */
    public final AlertCoordinator coordinator;

    public WorkLauncher(AlertCoordinator coordinator) {
        this.coordinator = coordinator;
    }
}
