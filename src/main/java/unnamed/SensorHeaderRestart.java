package unnamed;

/**
 * The restart block of SensorSessionUtils.ComposeSensorHeader: re-runs it with the same arguments, with the
 * changed flags' low bit set so that the re-run is not skipped, each time the composer
 * recomposes its scope.
 */
public final class SensorHeaderRestart implements Action {
    public final int index;
    public final SensorViewModel viewModel;
    public final AxisConfigHolder axisConfigHolder;
    public final AxisConfig axisConfig;
    public final int changed;

    public SensorHeaderRestart(int index, SensorViewModel viewModel, AxisConfigHolder axisConfigHolder, AxisConfig axisConfig, int changed) {
        this.index = index;
        this.viewModel = viewModel;
        this.axisConfigHolder = axisConfigHolder;
        this.axisConfig = axisConfig;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        SensorSessionUtils.ComposeSensorHeader(this.index, this.viewModel, this.axisConfigHolder, this.axisConfig, (Composer2) composer, ChangedFlags.update(this.changed | 1));
        return KotlinUnit.INSTANCE;
    }
}
