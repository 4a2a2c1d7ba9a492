// Stand-in for WorkManager's executeAsync task (renamed internal): on its executor, completes a future with a block's result unless the future was cancelled first.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompleterTask implements Runnable {
    public final AtomicBoolean cancelled;
    public final FutureCompleter completer;
    public final ColorList block;
    public final int kind;

    public CompleterTask(AtomicBoolean cancelled, FutureCompleter completer, ColorList block, int kind) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (cancelled.get()) {
            return;
        }
        try {
            completer.set(block.invoke());
        } catch (Throwable e) {
            completer.setException(e);
        }
    }
}
