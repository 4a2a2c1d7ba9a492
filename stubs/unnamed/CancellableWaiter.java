// Stand-in for kotlinx.coroutines' CancellableContinuationImpl as suspendCancellableCoroutine makes it (renamed internal): the continuation a suspended await is resumed through.
package unnamed;

public final class CancellableWaiter extends CancellableContinuation {
    public CancellableWaiter(int resumeMode, Continuation delegate) {
        super(resumeMode, delegate);
    }

    /** Ties the continuation to its parent job; the stand-in's coroutines have no parent job to watch, so nothing is attached. */
    public void initCancellability() {
    }
}
