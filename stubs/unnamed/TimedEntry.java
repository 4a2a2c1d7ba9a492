// Stand-in for kotlinx.coroutines' EventLoop DelayedTask (renamed internal): a task due at a given
// time; entries order by that time.
package unnamed;

public abstract class TimedEntry implements Runnable, Comparable<TimedEntry> {
    /** When the task is due (nanoTime scale). */
    public long time;

    public TimedEntry(long time) {
        this.time = time;
    }

    @Override
    public int compareTo(TimedEntry other) {
        return Long.compare(this.time, other.time);
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + time + ']';
    }
}
