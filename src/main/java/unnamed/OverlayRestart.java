package unnamed;

/**
 * The restart block of AppHelpers.composeContentLayout: re-runs it with the same arguments, with the
 * changed flags' low bit set so that the re-run is not skipped, each time the composer
 * recomposes its scope.
 */
public final class OverlayRestart implements Action {
    public final Chainable modifier;
    public final LayoutScope padding;
    public final Action action;
    public final TimedSource metrics;
    public final ComposableLambda2 content;
    public final int changed;

    public OverlayRestart(Chainable modifier, LayoutScope padding, Action action, TimedSource metrics, ComposableLambda2 content, int changed, int kind) {
        this.modifier = modifier;
        this.padding = padding;
        this.action = action;
        this.metrics = metrics;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        AppHelpers.composeContentLayout(this.modifier, this.padding, this.action, this.metrics, this.content, (Composer2) composer, ChangedFlags.update(this.changed | 1));
        return KotlinUnit.INSTANCE;
    }
}
