// Stand-in for Play services' Task implementation (renamed internal): a result that completes once, with a value or an exception.
package unnamed;

public class PendingResult {
    public final Object lock = new Object();
    public boolean complete;
    public Object result;
    public Exception exception;
    /** The completion listeners still to be told (ContinuationWrapper3, CancellationWrapper). */
    public final ListenerQueue listenerQueue = new ListenerQueue();

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public void setResult(Object value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        flushListeners();
    }

    public void setException(Exception e) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = e;
        }
        flushListeners();
    }

    /** Once the task is complete, tells each queued listener, in order; a task never completes cancelled, so cancellation listeners are only dropped. */
    public void flushListeners() {
        if (!isComplete()) {
            return;
        }
        Object listener;
        while ((listener = listenerQueue.poll()) != null) {
            if (listener instanceof ContinuationWrapper3) {
                ((ContinuationWrapper3) listener).onComplete(this);
            }
        }
    }
}
