// Stand-in for AndroidX WorkManager's main-thread executor (renamed internal, made by WorkManagerTaskExecutor): runs each command on the main thread through its task executor's handler.
package unnamed;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    private final WorkTaskExecutor owner;

    public TaskExecutor(WorkTaskExecutor owner) {
        this.owner = owner;
    }

    /** Posts {@code command} to the main thread. */
    @Override
    public void execute(Runnable command) {
        owner.mainHandler.post(command);
    }
}
