package unnamed;

/**
 * The restart block of IndicatorKt.renderIndicator: re-runs it with the same arguments and the
 * original defaults, with the changed flags' low bit set so that the re-run is not skipped, each
 * time the composer recomposes its scope.
 */
public final class RenderIndicatorBlock implements Action {
    public final ColorList colors;
    public final long firstTime;
    public final float primaryValue;
    public final float secondaryValue;
    public final long secondTime;
    public final int changed;
    public final int defaults;

    public RenderIndicatorBlock(ColorList colors, long firstTime, float primaryValue, float secondaryValue, long secondTime, int changed, int defaults) {
        this.colors = colors;
        this.firstTime = firstTime;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.secondTime = secondTime;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        IndicatorKt.renderIndicator(this.colors, this.firstTime, this.primaryValue, this.secondaryValue, this.secondTime, (Composer2) composer, ChangedFlags.update(this.changed | 1), this.defaults);
        return KotlinUnit.INSTANCE;
    }
}
