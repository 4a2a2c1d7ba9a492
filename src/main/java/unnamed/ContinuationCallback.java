/*
 * A completion handler that resumes the wrapped continuation with Unit whatever throwable it
 * receives, and reports that it does not run on cancelling.
 */
package unnamed;

public final class ContinuationCallback extends ContinuationBase {
    public final Continuation continuation;

    public ContinuationCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void onException(Throwable th) {
        this.continuation.resumeWith(KotlinUnit.INSTANCE);
    }
}
