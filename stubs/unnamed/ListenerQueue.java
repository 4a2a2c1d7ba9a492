// Stand-in for Play services' task listener queue (renamed internal): the completion listeners a task still has to tell, in order.
package unnamed;

import java.util.ArrayDeque;

public final class ListenerQueue {
    private final Object lock = new Object();
    private ArrayDeque<Object> queue;

    public void add(Object listener) {
        synchronized (this.lock) {
            if (this.queue == null) this.queue = new ArrayDeque<>();
            this.queue.add(listener);
        }
    }

    /** The next listener waiting to be told, or null when none waits. */
    public Object poll() {
        synchronized (this.lock) {
            return this.queue == null ? null : this.queue.poll();
        }
    }
}
