// Stand-in for a continuation parked until its result is posted to it (renamed internal): complete resumes it once, with the value or the failure.
package unnamed;

public final class PendingContinuation {
    public final Continuation continuation;
    private boolean completed;

    public PendingContinuation(Continuation continuation) {
        this.continuation = continuation;
    }

    public void complete(Completion completion) {
        synchronized (this) {
            if (completed) {
                return;
            }
            completed = true;
        }
        continuation.resumeWith(completion.failure != null ? new ResultFailure(completion.failure) : completion.value);
    }
}
