// Stand-in for kotlinx.coroutines' TimeoutCancellationException (renamed internal): the cancellation a timed-out coroutine is ended with, naming that coroutine.
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellation extends CancellationException {
    public final transient Object coroutine;

    public JobCancellation(String message, Object coroutine) {
        super(message);
        this.coroutine = coroutine;
    }
}
