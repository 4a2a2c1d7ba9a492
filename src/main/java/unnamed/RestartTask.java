package unnamed;

/**
 * The restart block of a composable with one callback argument, picked by kind; kind 14 is
 * SensorUiHelpers.SensorPicker(availableSensors). It re-runs the composable with the same
 * argument, with the changed flags' low bit set so that the re-run is not skipped.
 */
public final class RestartTask implements Action {
    public final int changed;
    public final int kind;
    public final ColorList callback;

    public RestartTask(int changed, int kind, ColorList callback) {
        this.changed = changed;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        SensorUiHelpers.SensorPicker(this.callback, (Composer2) composer, ChangedFlags.update(this.changed | 1));
        return KotlinUnit.INSTANCE;
    }
}
