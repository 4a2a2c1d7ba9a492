// Stand-in for AndroidX Fragment's FragmentManager pending actions (renamed internal): transactions queued to run on the main thread.
package unnamed;

import java.util.ArrayList;

public final class TransactionQueue {
    private final ArrayList<Runnable> pending = new ArrayList<>();

    public synchronized void enqueue(Runnable action) {
        this.pending.add(action);
    }

    /** Runs the queued actions in order, including any they queue; true when there were any. */
    public boolean executePending(boolean allowStateLoss) {
        boolean ran = false;
        while (true) {
            ArrayList<Runnable> batch;
            synchronized (this) {
                if (this.pending.isEmpty()) {
                    return ran;
                }
                batch = new ArrayList<>(this.pending);
                this.pending.clear();
            }
            for (Runnable action : batch) {
                action.run();
            }
            ran = true;
        }
    }
}
