// Stand-in for kotlinx.coroutines' DispatchException (renamed internal): wraps what a dispatcher threw while dispatching; `cause` is that throwable.
package unnamed;

public final class SuspendException extends Exception {
    public final Throwable cause;

    public SuspendException(Throwable cause) {
        super(cause);
        this.cause = cause;
    }

    /** What dispatcher threw while dispatching in context. */
    public SuspendException(Throwable cause, CoroutineDispatcher dispatcher, Transformer context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
        this.cause = cause;
    }
}
