// Stand-in for Play services' TaskExecutors (renamed internal): the executor that runs a task's listeners at once, on the thread that completes it.
package unnamed;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    private TaskExecutors() {
    }

    public static final Executor immediate = Runnable::run;
}
