// Stand-in for Play services' OnCanceledCompletionListener (renamed internal): the executor and callback a task tells when it is cancelled.
package unnamed;

import java.util.concurrent.Executor;

public final class CancellationWrapper {
    public final Executor executor;
    public final Object callback;

    public CancellationWrapper(Executor executor, Object callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
