// Stand-in for AndroidX Activity's ReportFullyDrawnExecutor animation-frame lambda (renamed internal): runs the executor's waiting task once.
package unnamed;

public final class DrawSyncRunnable implements Runnable {
    public final DrawSyncExecutor executor;

    public DrawSyncRunnable(DrawSyncExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void run() {
        Runnable task = executor.pendingTask;
        if (task != null) {
            task.run();
            executor.pendingTask = null;
        }
    }
}
