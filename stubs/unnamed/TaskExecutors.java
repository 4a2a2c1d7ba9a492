// Stand-in for Play services' TaskExecutors (renamed internal): the executor that runs a task's listeners at once, on the thread that completes it, and the main-thread one that listeners get by default.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    private TaskExecutors() {
    }

    public static final Executor immediate = Runnable::run;

    /** Posts each listener to the main looper. */
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);
}
