package unnamed;

public final class ContinuationCallback extends ContinuationBase {
    public final ContinuationHandle continuation;

    public ContinuationCallback(ContinuationHandle continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void onException(Throwable th) {
        this.continuation.resume(KotlinUnit.INSTANCE);
    }
}
