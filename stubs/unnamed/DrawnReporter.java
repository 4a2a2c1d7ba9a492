// Stand-in for AndroidX Activity's FullyDrawnReporter (renamed internal): reports the activity fully drawn once, on its executor.
package unnamed;

import java.util.concurrent.Executor;

public final class DrawnReporter {
    public final Object lock = new Object();
    public final Executor executor;
    public final Runnable reportFullyDrawn;
    public boolean reported;

    public DrawnReporter(Executor executor, Runnable reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }

    /** Marks the activity fully drawn; the report runs on the executor the first time only. */
    public void fullyDrawnReported() {
        synchronized (lock) {
            if (reported) {
                return;
            }
            reported = true;
        }
        executor.execute(reportFullyDrawn);
    }
}
