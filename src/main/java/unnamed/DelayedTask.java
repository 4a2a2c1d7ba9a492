/*
 * Wraps a Runnable as a TimedEntry with the given delay; running the entry runs the task, and its
 * text form appends the task to the base entry's text.
 */
package unnamed;

public final class DelayedTask
extends TimedEntry {
    public final Runnable task;

    public DelayedTask(Runnable runnable, long delay) {
        super(delay);
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(super.toString());
        stringBuilder.append(this.task);
        return stringBuilder.toString();
    }
}
