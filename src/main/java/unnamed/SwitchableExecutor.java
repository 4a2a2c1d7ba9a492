package unnamed;

import java.util.concurrent.Executor;

/** Executor that runs tasks inline or on the shared executor, depending on its mode. */
public final class SwitchableExecutor implements Executor {
    /** {@code 1}: {@link SharedStateHolder} executor; any other value: inline {@link Runnable#run()}. */
    public final int mode;

    public SwitchableExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable r) {
        // Mode 0 and unknown modes run the task on the caller's thread before execute returns;
        // only mode 1 hands it off.
        switch (mode) {
            case 0:
                r.run();
                return;
            case 1:
                SharedStateHolder.getInstance().stateHolder.executor.execute(r);
                return;
            default:
                r.run();
                return;
        }
    }
}
