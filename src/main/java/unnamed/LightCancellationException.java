/*
 * A CancellationException that does not capture a stack trace. fillInStackTrace installs the
 * shared CoroutineLauncher.EMPTY_STACK_TRACE instead and returns the same object.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class LightCancellationException extends CancellationException {
    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        setStackTrace(CoroutineLauncher.EMPTY_STACK_TRACE);
        return this;
    }

    public LightCancellationException(String str) {
        super(str);
    }
}
