/*
 * Holds the fifteen arguments of one ComposeSensorPanel call, captured when its restart was
 * scheduled, and hands them back to it on each invoke. The only extra input at run time is the
 * composer passed to invoke.
 */
package unnamed;

/**
 * The restart block of SensorSessionUtils.ComposeSensorPanel: re-runs it with the same arguments, with the
 * changed flags' low bit set so that the re-run is not skipped, each time the composer
 * recomposes its scope.
 */
public final class SensorPanelRestart implements Action {
    public final Chainable modifier;
    public final SensorViewModel viewModel;
    public final PaddingValues shapeDefaults;
    public final ColorKey colorKey;
    public final ColorScheme colorScheme;
    public final FlingBehavior contextHolder;
    public final boolean enabled;
    public final SensorPanelLayout layout;
    public final SensorSession session;
    public final SensorPanelActions actions;
    public final TimedSource timedSource;
    public final ComposeLambda2 content;
    /**
     * The panel's two changed-flag words, for the first and second argument groups, as the
     * scheduling call received them.
     */
    public final int changed;
    public final int changed1;
    /**
     * Which arguments took their defaults; passed back unchanged so the re-run resolves the same
     * defaults.
     */
    public final int defaultMask;

    public SensorPanelRestart(Chainable modifier, SensorViewModel viewModel, PaddingValues shapeDefaults, ColorKey colorKey, ColorScheme colorScheme, FlingBehavior contextHolder, boolean enabled, SensorPanelLayout layout, SensorSession session, SensorPanelActions actions, TimedSource timedSource, ComposeLambda2 content, int changed, int changed1, int defaultMask) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.shapeDefaults = shapeDefaults;
        this.colorKey = colorKey;
        this.colorScheme = colorScheme;
        this.contextHolder = contextHolder;
        this.enabled = enabled;
        this.layout = layout;
        this.session = session;
        this.actions = actions;
        this.timedSource = timedSource;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // changedArg is not read; the stored flags decide the re-run. For example, a stored
        // changed of 4 becomes 5 before ChangedFlags.update, while changed1 gets no low bit.
        SensorSessionUtils.ComposeSensorPanel(this.modifier, this.viewModel, this.shapeDefaults, this.colorKey, this.colorScheme, this.contextHolder, this.enabled, this.layout, this.session, this.actions, this.timedSource, this.content, (Composer2) composer, ChangedFlags.update(this.changed | 1), ChangedFlags.update(this.changed1), this.defaultMask);
        // The Action result is the Kotlin Unit value, not a value from the panel.
        return KotlinUnit.INSTANCE;
    }
}
