// Stand-in for kotlinx.coroutines' ThreadLocalEventLoop and its EventLoop (renamed internals): the current thread's loop of unconfined resumes; one made while another runs on the thread is queued and run after it, instead of nesting on the stack.
package unnamed;

import java.util.ArrayDeque;

public final class EventLoops {
    private static final ThreadLocal<EventLoops> LOOP = ThreadLocal.withInitial(EventLoops::new);

    /** Users of the loop: an unconfined user counts 2^32, any other 1. */
    public long useCount;
    private final ArrayDeque<Runnable> unconfinedQueue = new ArrayDeque<>();

    /** The loop of the current thread. */
    public static EventLoops current() {
        return LOOP.get();
    }

    private static long delta(boolean unconfined) {
        return unconfined ? 1L << 32 : 1L;
    }

    public void incrementUseCount(boolean unconfined) {
        this.useCount += delta(unconfined);
    }

    public void decrementUseCount(boolean unconfined) {
        this.useCount -= delta(unconfined);
    }

    /** Queues a task to run once the running unconfined resume returns. */
    public void enqueue(Runnable task) {
        this.unconfinedQueue.addLast(task);
    }

    /** Runs the next queued task; false when none was queued. */
    public boolean processNext() {
        Runnable task = this.unconfinedQueue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
