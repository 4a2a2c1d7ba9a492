// Stand-in for kotlinx.coroutines' CancelFutureOnCancel (renamed internal): a cancellation handler that cancels a scheduled future.
package unnamed;

import java.util.concurrent.Future;

public final class FutureCancelHandler implements ComposeLambda2 {
    public final int kind;
    public final Future<?> future;

    public FutureCancelHandler(int kind, Future<?> future) {
        this.kind = kind;
        this.future = future;
    }

    /** Called with the cancellation cause; cancels the future without interrupting it. */
    @Override
    public Object invoke(Object cause) {
        if (cause != null) {
            future.cancel(false);
        }
        return KotlinUnit.INSTANCE;
    }

    @Override
    public String toString() {
        return "CancelFutureOnCancel[" + future + "]";
    }
}
