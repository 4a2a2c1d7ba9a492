/*
 * Runs each Runnable in one of three ways, fixed by the mode given at construction. Mode 0 posts
 * it to MainHandler.handler, mode 2 starts a new Thread for it, and mode 1 or any other mode runs
 * it at once on the calling thread. DIRECT is a ready-made mode-1 executor, and getInstance builds
 * the shared mode-0 executor the first time it is called.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AppExecutor implements Executor {
    public final int mode;

    public static Context appContext;
    public static final AppExecutor DIRECT = new AppExecutor(1);
    public static volatile AppExecutor instance;

    public AppExecutor(int mode) {
        this.mode = mode;
    }

    /**
     * Uses double-checked locking. The volatile instance is read once before the lock and again
     * inside it, so concurrent first callers create only one executor and only one of them writes
     * appContext.
     */
    public static AppExecutor getInstance(Context context) {
        AppExecutor executor = instance;
        if (executor == null) {
            synchronized (AppExecutor.class) {
                executor = instance;
                if (executor == null) {
                    Context applicationContext = context.getApplicationContext();
                    java.util.Objects.requireNonNull(applicationContext);
                    appContext = applicationContext;
                    executor = new AppExecutor(0);
                    instance = executor;
                }
            }
        }
        return executor;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                MainHandler.handler.post(command);
                return;
            case 1:
                command.run();
                return;
            case 2:
                new Thread(command).start();
                return;
            default:
                command.run();
                return;
        }
    }
}
