// Stand-in for Jetpack Compose's awaitPointerEvent suspend helpers (renamed internal): suspend until the pointer-input coroutine gets the next event of a pass.
package unnamed;

public final class PointerSuspendHelpers {
    private PointerSuspendHelpers() {
    }

    /** awaitPointerEvent(pass) with the SuspendContinuation2 frame; re-entered on resumption. */
    public static Object dispatchSuspend(PointerHandlerCoroutine owner, boolean unused, PointerEventPass pass, Continuation continuation) {
        if (continuation instanceof SuspendContinuation2) {
            SuspendContinuation2 frame = (SuspendContinuation2) continuation;
            if ((frame.resumeState & Integer.MIN_VALUE) != 0) {
                frame.resumeState -= Integer.MIN_VALUE;
                frame.finished = true;
                Object result = frame.result;
                if (result instanceof Failure) {
                    throw CoroutineLauncher.rethrow(((Failure) result).exception);
                }
                return result;
            }
        }
        SuspendContinuation2 frame = new SuspendContinuation2(continuation);
        frame.owner = owner;
        frame.context = pass != null ? pass : PointerEventPass.Main;
        owner.addAwaiter(frame.context, frame);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** awaitPointerEvent(pass) with the ContinuationState frame; re-entered on resumption. */
    public static Object await(PointerHandlerCoroutine node, PointerEventPass pass, Continuation continuation) {
        if (continuation instanceof ContinuationState) {
            ContinuationState frame = (ContinuationState) continuation;
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
                Object result = frame.result;
                if (result instanceof Failure) {
                    throw CoroutineLauncher.rethrow(((Failure) result).exception);
                }
                return result;
            }
        }
        ContinuationState frame = new ContinuationState(continuation);
        frame.node = node;
        frame.pass = pass != null ? pass : PointerEventPass.Main;
        node.addAwaiter(frame.pass, frame);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
