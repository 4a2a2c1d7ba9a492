// Stand-in for AndroidX WorkManager's WorkManagerTaskExecutor (renamed internal): the main-thread handler and executor, and the serial background executor with its coroutine dispatcher, that WorkManager runs its tasks on.
package unnamed;

import android.os.Handler;

public final class WorkTaskExecutor {
    /** The main thread's handler, which {@code mainExecutor} posts to. */
    public Handler mainHandler;
    public TaskExecutor mainExecutor;
    /** The serial executor over the configured background executor. */
    public Object serialExecutor;
    /** The coroutine dispatcher that runs on {@code serialExecutor}. */
    public CoroutineDispatcher dispatcher;
}
