package unnamed;

/**
 * Tells the screens that read the glucose history that it changed: the graph (its curve) and the
 * data (the current value and the lists); both go to the observers WearUpdates keeps.
 */
public final class RefreshSignals {
    private RefreshSignals() {
    }

    public static void graphChanged() {
        WearUpdates.notifyChanged();
    }

    public static void dataChanged() {
        WearUpdates.notifyChanged();
    }
}
