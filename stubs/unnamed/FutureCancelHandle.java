// Stand-in for kotlinx.coroutines' DisposableFutureHandle (renamed internal): cancels a scheduled future when disposed.
package unnamed;

import java.util.concurrent.Future;

public final class FutureCancelHandle implements CancelHandle {
    public final Future<?> future;

    public FutureCancelHandle(Future<?> future) {
        this.future = future;
    }

    @Override
    public void cancel() {
        future.cancel(false);
    }

    @Override
    public String toString() {
        return "DisposableFutureHandle[" + future + "]";
    }
}
