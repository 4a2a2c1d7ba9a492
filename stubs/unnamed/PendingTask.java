// Stand-in for a library's cancellable task (renamed internal): work that can be cancelled before it runs.
package unnamed;

public class PendingTask {
    private final Runnable work;
    private boolean cancelled;
    private boolean done;

    public PendingTask(Runnable work) {
        this.work = work;
    }

    public void cancel() {
        cancelled = true;
    }

    /** Runs the work unless it was cancelled or has run already. */
    public void run() {
        if (cancelled || done) return;
        done = true;
        work.run();
    }
}
