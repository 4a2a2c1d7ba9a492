package unnamed;

/**
 * The restart block of a composable with two string arguments, picked by kind; kind 17 is
 * SensorUiHelpers.LabeledValueRow(label, value). It re-runs the composable with the same arguments,
 * with the changed flags' low bit set so that the re-run is not skipped.
 */
public final class RestartAction implements Action {
    public final int changed;
    public final int kind;
    public final String value;
    public final String label;

    public RestartAction(int changed, int kind, String value, String label) {
        this.changed = changed;
        this.kind = kind;
        this.value = value;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        SensorUiHelpers.LabeledValueRow(this.label, this.value, (Composer2) composer, ChangedFlags.update(this.changed | 1));
        return KotlinUnit.INSTANCE;
    }
}
