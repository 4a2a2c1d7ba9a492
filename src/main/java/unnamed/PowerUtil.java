package unnamed;

/**
 * Change notices from the drivers, followers and watch sync (state, readings, sensor list): like
 * PowerLock, each tells the app's observers to re-read, through WearUpdates.
 */
public final class PowerUtil {
    private PowerUtil() {
    }

    public static void update() {
        WearUpdates.notifyChanged();
    }

    public static void release() {
        WearUpdates.notifyChanged();
    }

    /** A follower asked for a history merge and stays in use. */
    public static void keepAwake() {
        WearUpdates.notifyChanged();
    }

    /** A follower's state or status text changed. */
    public static void notifyStateChanged() {
        WearUpdates.notifyChanged();
    }

    /** A follower's latest reading changed. */
    public static void notifyReadingChanged() {
        WearUpdates.notifyChanged();
    }
}
