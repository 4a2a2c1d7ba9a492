package unnamed;

/**
 * The restart block of AppHelpers.composeWithMetrics: re-runs it with the same arguments, with the
 * changed flags' low bit set so that the re-run is not skipped, each time the composer
 * recomposes its scope.
 */
public final class MetricsRestart implements Action {
    public final TimedSource metrics;
    public final ComposableLambda2 content;
    public final int changed;

    public MetricsRestart(TimedSource metrics, ComposableLambda2 content, int changed, int kind) {
        this.metrics = metrics;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        AppHelpers.composeWithMetrics(this.metrics, this.content, (Composer2) composer, ChangedFlags.update(this.changed | 1));
        return KotlinUnit.INSTANCE;
    }
}
