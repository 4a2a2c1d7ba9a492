package unnamed;

/**
 * The restart block of BoundsUtils.renderSection: re-runs it with the same arguments, with the
 * changed flags' low bit set so that the re-run is not skipped, each time the composer recomposes
 * its scope.
 */
public final class RenderSectionRunnable implements Action {
    public final Chainable modifier;
    public final FlowScope2 state;
    public final FrameHolder frame;
    public final ProviderSource source;
    public final boolean scrollEnabled;
    public final TimedSource timed;
    public final ColorScheme palette;
    public final ColorKey colorKey;
    public final ComposeLambda2 content;
    public final int changed;
    public final int changed1;

    public RenderSectionRunnable(Chainable modifier, FlowScope2 state, FrameHolder frame, ProviderSource source, boolean scrollEnabled, TimedSource timed,
                                 ColorScheme palette, ColorKey colorKey, ComposeLambda2 content, int changed, int changed1) {
        this.modifier = modifier;
        this.state = state;
        this.frame = frame;
        this.source = source;
        this.scrollEnabled = scrollEnabled;
        this.timed = timed;
        this.palette = palette;
        this.colorKey = colorKey;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        BoundsUtils.renderSection(this.modifier, this.state, this.frame, this.source, this.scrollEnabled, this.timed, this.palette, this.colorKey, this.content,
                (Composer2) composer, ChangedFlags.update(this.changed | 1), ChangedFlags.update(this.changed1));
        return KotlinUnit.INSTANCE;
    }
}
