// Stand-in for AndroidX WorkManager's TimeLimiter timeout runnable (renamed internal): stops a tracked work run once its time limit has passed.
package unnamed;

/** Kind 0: the time limiter's (SharedState: owner the scheduler, registry the WorkLauncher) timeout of one start-stop token. */
public final class TimeLimitTask implements Runnable {
    /** WorkInfo.STOP_REASON_TIMEOUT. */
    public static final int STOP_REASON_TIMEOUT = 3;

    public final int kind;
    public final SharedState limiter;
    public final StateHolder2 token;

    public TimeLimitTask(int kind, SharedState limiter, StateHolder2 token) {
        this.kind = kind;
        this.limiter = limiter;
        this.token = token;
    }

    @Override
    public void run() {
        ((WorkLauncher) this.limiter.registry).stopWork(this.token, STOP_REASON_TIMEOUT);
    }
}
