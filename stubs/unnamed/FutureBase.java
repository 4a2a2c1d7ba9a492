// Stand-in for AndroidX concurrent-futures' AbstractResolvableFuture (renamed internal): a future completed once (here by cancel), with blocking get; waiters and listeners are released when it completes.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

public abstract class FutureBase implements Future {
    /** Failure or cancellation outcome held in {@link #value}. */
    private static final class Outcome {
        final Throwable cause;
        final boolean cancelled;

        Outcome(Throwable cause, boolean cancelled) {
            this.cause = cause;
            this.cancelled = cancelled;
        }
    }

    public volatile Object value;
    public volatile WaiterNode waiters;
    public volatile ListenerNode listeners;

    public static final AtomicHelperBase ATOMIC_HELPER = new ReferenceUpdaterHelper(
            AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "thread"),
            AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "next"),
            AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, WaiterNode.class, "waiters"),
            AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, ListenerNode.class, "listeners"),
            AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "value"));

    /** Stored as the value of a future set to null, since a null value means not yet done. */
    public static final Object NULL_VALUE = new Object();

    /** Completes the future with the failure; false when it was already done. */
    public boolean setFailure(Throwable throwable) {
        return complete(new Outcome(throwable, false));
    }

    /** Runs task on executor once the future is done; right away when it already is. */
    public void addListener(Runnable task, Executor executor) {
        // This stub does not check task or executor for null; the library throws
        // NullPointerException for either.
        ListenerNode old = listeners;
        if (old != ListenerNode.TOMBSTONE) {
            ListenerNode node = new ListenerNode(task, executor);
            do {
                node.next = old;
                if (ATOMIC_HELPER.casSecond(this, old, node)) {
                    return;
                }
                old = listeners;
            } while (old != ListenerNode.TOMBSTONE);
        }
        execute(task, executor);
    }

    /** After a successful casValue: wakes the waiters and runs the listeners, once. */
    public static void release(FutureBase future) {
        WaiterNode head;
        do {
            head = future.waiters;
        } while (!ATOMIC_HELPER.casFirst(future, head, WaiterNode.SENTINEL));
        for (WaiterNode w = head; w != null; w = w.next) {
            Thread thread = w.thread;
            if (thread != null) {
                w.thread = null;
                LockSupport.unpark(thread);
            }
        }
        ListenerNode stack;
        do {
            stack = future.listeners;
        } while (!ATOMIC_HELPER.casSecond(future, stack, ListenerNode.TOMBSTONE));
        ListenerNode reversed = null;
        while (stack != null) {
            ListenerNode next = stack.next;
            stack.next = reversed;
            reversed = stack;
            stack = next;
        }
        for (ListenerNode l = reversed; l != null; l = l.next) {
            execute(l.task, l.executor);
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // In this stub mayInterruptIfRunning is ignored; the library's AbstractResolvableFuture
        // records it and calls interruptTask when it is true.
        return complete(new Outcome(new CancellationException("Future.cancel() was called."), true));
    }

    private boolean complete(Object outcome) {
        if (!ATOMIC_HELPER.casValue(this, null, outcome)) {
            return false;
        }
        release(this);
        return true;
    }

    private static void execute(Runnable task, Executor executor) {
        try {
            executor.execute(task);
        } catch (RuntimeException e) {
            // This stub prints to standard error; the library logs this through java.util.logging
            // at SEVERE.
            System.err.println("RuntimeException while executing runnable " + task + " with executor " + executor + ": " + e);
        }
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public boolean isCancelled() {
        Object v = value;
        return v instanceof Outcome && ((Outcome) v).cancelled;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        // A thread that is already interrupted gets the outcome of a done future here; the
        // library's get throws InterruptedException first.
        while (value == null) {
            WaiterNode node = new WaiterNode();
            WaiterNode head;
            do {
                head = waiters;
                if (head == WaiterNode.SENTINEL) {
                    break;
                }
                ATOMIC_HELPER.lazySetNext(node, head);
            } while (!ATOMIC_HELPER.casFirst(this, head, node));
            while (value == null && waiters != WaiterNode.SENTINEL) {
                LockSupport.park(this);
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }
            }
        }
        return outcome(value);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException("Waited " + timeout + " " + unit + " for " + this);
            }
            WaiterNode node = new WaiterNode();
            WaiterNode head = waiters;
            if (head != WaiterNode.SENTINEL) {
                ATOMIC_HELPER.lazySetNext(node, head);
                ATOMIC_HELPER.casFirst(this, head, node);
            }
            // This stub parks a millisecond at a time and polls; the library parks for the time
            // left and removes its waiter node on timeout or interrupt.
            LockSupport.parkNanos(this, Math.min(left, 1_000_000L));
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
        }
        return outcome(value);
    }

    private static Object outcome(Object v) throws ExecutionException {
        if (v == NULL_VALUE) {
            return null;
        }
        if (v instanceof Outcome) {
            Outcome o = (Outcome) v;
            if (o.cancelled) {
                throw (CancellationException) o.cause;
            }
            throw new ExecutionException(o.cause);
        }
        return v;
    }
}
