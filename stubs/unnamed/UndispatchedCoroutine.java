// Stand-in for kotlinx.coroutines' UndispatchedCoroutine (renamed internal): the frame of a withContext run undispatched; it keeps the thread context a resumption replaced (q0) so that the resumption leaves restoring it to this coroutine's completion (clearThreadContext).
package unnamed;

public class UndispatchedCoroutine implements CoroutineStackFrame {
    private final ThreadLocal<Object[]> threadStateToRecover = new ThreadLocal<>();
    private volatile boolean threadLocalIsSet;
    private final CoroutineStackFrame callerFrame;

    public UndispatchedCoroutine(CoroutineStackFrame callerFrame) {
        this.callerFrame = callerFrame;
    }

    @Override
    public CoroutineStackFrame c() {
        return callerFrame;
    }

    /** Keeps the context and the thread state it replaced, to be restored when this coroutine completes. */
    public void q0(Transformer context, Object oldValue) {
        threadLocalIsSet = true;
        threadStateToRecover.set(new Object[] {context, oldValue});
    }

    /** Drops the kept state; true when the caller must restore the thread context itself. */
    public boolean clearThreadContext() {
        boolean keptHere = threadLocalIsSet && threadStateToRecover.get() == null;
        threadStateToRecover.remove();
        return !keptHere;
    }
}
