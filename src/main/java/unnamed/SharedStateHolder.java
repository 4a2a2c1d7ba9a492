package unnamed;

public final class SharedStateHolder extends fk1 {
    public static volatile SharedStateHolder instance;
    public static final SwitchableExecutor instanceLock = new SwitchableExecutor(1);
    public final yd0 stateHolder;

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
        this.stateHolder = new yd0();
    }
}
