// Stand-in for AndroidX WorkManager's WorkerWrapper as the processor's clean-up hands it back (renamed internal).
package unnamed;

public final class WorkerHandle extends AlertTaskState {
}
