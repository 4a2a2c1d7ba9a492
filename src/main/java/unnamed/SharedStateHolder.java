package unnamed;

/**
 * Process-wide singleton created on the first getInstance call. The volatile field lets later
 * calls return without locking. The synchronized re-check stops concurrent first calls from
 * creating two instances.
 */
public final class SharedStateHolder extends ArchTaskExecutorBase {
    public static volatile SharedStateHolder instance;
    public static final SwitchableExecutor instanceLock = new SwitchableExecutor(1);
    public final DefaultTaskExecutor stateHolder;

    public static SharedStateHolder getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (SharedStateHolder.class) {
            if (instance == null) {
                instance = new SharedStateHolder();
            }
        }
        return instance;
    }

    public SharedStateHolder() {
        this.stateHolder = new DefaultTaskExecutor();
    }
}
