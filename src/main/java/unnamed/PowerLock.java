package unnamed;

/**
 * Called by the sensor drivers and the sync right after a sensor's state, status text, readings or
 * settings changed (bootstrap done, activation step, connection phase, toggles applied): each call
 * tells the app's observers to re-read, through WearUpdates. The member names differ only by call
 * site; none keeps the device awake by itself.
 */
public final class PowerLock {
    private PowerLock() {
    }

    /** A sensor finished its set-up (bootstrap), successfully or not. */
    public static void acquire() {
        WearUpdates.notifyChanged();
    }

    /** A sensor's session or reading run ended. */
    public static void release() {
        WearUpdates.notifyChanged();
    }

    /** A sensor's status text or connection phase changed. */
    public static void refresh() {
        WearUpdates.notifyChanged();
    }

    /** Settings or stored data that the screens show changed. */
    public static void update() {
        WearUpdates.notifyChanged();
    }

    /** A sensor's activation or session state changed. */
    public static void startForegroundService() {
        WearUpdates.notifyChanged();
    }
}
