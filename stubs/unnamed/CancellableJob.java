// Stand-in for kotlinx.coroutines' JobSupport (renamed internal): a job's life cycle, cancellation, children and completion handlers.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.function.Consumer;

/**
 * A job is new (lazy, not started), active, cancelled while its work winds down, or completed.
 * Cancelling a job cancels its children; a child failing with anything but a cancellation cancels
 * its parent unless the parent is a supervisor. Completion handlers run once, with the failure or
 * cancellation cause (null when the job completed normally).
 */
public class CancellableJob implements TransformerElement {
    private static final int NEW = 0;
    private static final int ACTIVE = 1;
    private static final int COMPLETED = 2;

    private final Object lock = new Object();
    private int state;
    private boolean cancelled;
    private CancellationException cancellation;
    private Throwable failure;
    private final List<CancellableJob> children = new ArrayList<>();
    private final List<Consumer<Throwable>> handlers = new ArrayList<>();
    public final CancellableJob parent;
    public final boolean supervisor;
    /** The link to the parent job while this job is attached to it; null without a parent and once completed. */
    private volatile ChildHandle parentHandle;
    /** Where {@code parentHandle} lies in a job, for a volatile read through Unsafe. */
    public static final long PARENT_OFFSET;

    static {
        try {
            PARENT_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(CancellableJob.class.getDeclaredField("parentHandle"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** A job under the job of {@code parentContext} (if any), active unless {@code active} is false. */
    public CancellableJob(Transformer parentContext, boolean active, boolean supervisor) {
        this.state = active ? ACTIVE : NEW;
        this.supervisor = supervisor;
        TransformerElement parentJob = parentContext == null ? null : parentContext.resolve(TaskKey.INSTANCE);
        this.parent = parentJob instanceof CancellableJob ? (CancellableJob) parentJob : null;
        if (parent != null) {
            parentHandle = new ChildHandle(parent);
            parent.attachChild(this);
        }
    }

    /** An active job under {@code parent} (JobImpl(parent)); a null parent makes a root job. */
    public CancellableJob(CancellableJob parent) {
        this(parent, true, false);
        this.plainJob = true;
    }

    /** Set for JobImpl-style jobs: they have no body, so cancelling completes them at once. */
    private boolean plainJob;

    /**
     * Whether a child's failure (not a cancellation) cancels this job too; a supervisor keeps
     * running.
     */
    public boolean handleFailure(Throwable cause) {
        return !supervisor;
    }

    /** A root job, active at once (Job()). */
    public CancellableJob() {
        this(null, true, false);
    }

    @Override
    public final TransformerKey getKey() {
        return TaskKey.INSTANCE;
    }

    public final boolean isActive() {
        synchronized (lock) {
            return state == ACTIVE && !cancelled;
        }
    }

    public final boolean isCancelled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    public final boolean isCompleted() {
        synchronized (lock) {
            return state == COMPLETED;
        }
    }

    /** Moves a new (lazy) job to active; true when this call started it. */
    public boolean start() {
        synchronized (lock) {
            if (state != NEW) {
                return false;
            }
            state = ACTIVE;
        }
        onStart();
        return true;
    }

    /** Called once when a lazy job is started. */
    protected void onStart() {
    }

    /** Cancels this job and its children; a null cause means a plain "Job was cancelled". */
    public void cancel(CancellationException cause) {
        cancelWithCause(cause != null ? cause : new CancellationException("Job was cancelled"));
    }

    /** Cancels with any cause: a failure other than a cancellation is kept as the job's failure. */
    public final boolean cancelWithCause(Throwable cause) {
        List<CancellableJob> snapshot;
        boolean wasNew;
        synchronized (lock) {
            if (state == COMPLETED || cancelled) {
                return false;
            }
            cancelled = true;
            if (cause instanceof CancellationException) {
                cancellation = (CancellationException) cause;
            } else {
                failure = cause;
                cancellation = new CancellationException("Job is cancelling");
                cancellation.initCause(cause);
            }
            snapshot = new ArrayList<>(children);
            wasNew = state == NEW;
        }
        for (CancellableJob child : snapshot) {
            child.cancel(cancellation);
        }
        onCancelling(cause);
        if (wasNew || hasNoBody()) {
            completeJob(new Failure(cancellation));
        }
        return true;
    }

    /** True for jobs that have no body of their own to wind down (a plain Job()). */
    protected boolean hasNoBody() {
        return plainJob || getClass() == CancellableJob.class;
    }

    /** Called once when the job starts cancelling. */
    protected void onCancelling(Throwable cause) {
    }

    /** The exception a cancelled job reports; a fresh one when it is not cancelled. */
    public final CancellationException getCancellationException() {
        synchronized (lock) {
            if (cancellation != null) {
                return cancellation;
            }
        }
        return new CancellationException("Job is still active");
    }

    /** The value a delivered result completed the job with (null before, or after a failure). */
    public volatile Object deliveredValue;

    /** A callback's outcome reaches the job: its failure fails the job, its value completes it. */
    public boolean deliver(JobResult result) {
        if (result.failure != null) {
            return completeJob(new Failure(result.failure));
        }
        deliveredValue = result.value;
        return completeJob(KotlinUnit.INSTANCE);
    }

    /** Completes a plain job normally (CompletableJob.complete); false if it was already done. */
    public boolean complete() {
        return completeJob(KotlinUnit.INSTANCE);
    }

    /**
     * Completes the job with {@code outcome} (a Failure for an exception), detaches it from its
     * parent and runs the completion handlers. False if it was already completed.
     */
    protected final boolean completeJob(Object outcome) {
        List<Consumer<Throwable>> toRun;
        Throwable cause;
        synchronized (lock) {
            if (state == COMPLETED) {
                return false;
            }
            state = COMPLETED;
            if (outcome instanceof Failure) {
                Throwable e = ((Failure) outcome).exception;
                if (!(e instanceof CancellationException) && failure == null) {
                    failure = e;
                    cancelled = true;
                }
                if (e instanceof CancellationException && cancellation == null) {
                    cancellation = (CancellationException) e;
                    cancelled = true;
                }
            }
            cause = failure != null ? failure : (cancelled ? cancellation : null);
            toRun = new ArrayList<>(handlers);
            handlers.clear();
        }
        if (parent != null) {
            parentHandle = null;
            parent.detachChild(this);
            if (cause != null && !(cause instanceof CancellationException) && parent.handleFailure(cause)) {
                parent.cancelWithCause(cause);
            }
        }
        for (Consumer<Throwable> handler : toRun) {
            handler.accept(cause);
        }
        return true;
    }

    /** Runs {@code handler} with the completion cause once the job completes (at once if it has). */
    /** A Kotlin completion-handler lambda, run as the Consumer form is. */
    public final void invokeOnCompletion(kotlin.jvm.functions.Function1<? super Throwable, ?> handler) {
        invokeOnCompletion((Consumer<Throwable>) handler::invoke);
    }

    public final void invokeOnCompletion(Consumer<Throwable> handler) {
        Throwable cause;
        synchronized (lock) {
            if (state != COMPLETED) {
                handlers.add(handler);
                return;
            }
            cause = failure != null ? failure : (cancelled ? cancellation : null);
        }
        handler.accept(cause);
    }

    final void attachChild(CancellableJob child) {
        CancellationException cause;
        synchronized (lock) {
            if (!cancelled && state != COMPLETED) {
                children.add(child);
                return;
            }
            cause = cancellation != null ? cancellation : new CancellationException("Parent job is Completed");
        }
        child.cancel(cause);
    }

    final void detachChild(CancellableJob child) {
        synchronized (lock) {
            children.remove(child);
        }
    }

    public final List<CancellableJob> getChildren() {
        synchronized (lock) {
            return new ArrayList<>(children);
        }
    }

    @Override
    public String toString() {
        String s;
        synchronized (lock) {
            s = state == COMPLETED ? (cancelled ? "Cancelled" : "Completed") : cancelled ? "Cancelling" : state == NEW ? "New" : "Active";
        }
        return getClass().getSimpleName() + "{" + s + "}@" + Integer.toHexString(System.identityHashCode(this));
    }
}
