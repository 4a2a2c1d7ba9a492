// Stand-in for Compose runtime's ForgottenCoroutineScopeException (renamed internal): the cancellation of a remembered coroutine scope whose composition forgot it.
package unnamed;

import java.util.concurrent.CancellationException;

public final class ForgottenCoroutineScopeException extends CancellationException {
    public ForgottenCoroutineScopeException() {
        super("The coroutine scope left the composition");
    }

    /** No stack trace is filled in: the cancellation says where it comes from. */
    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
