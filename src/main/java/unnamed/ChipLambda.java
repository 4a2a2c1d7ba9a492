package unnamed;

public final class ChipLambda implements Action {
    public final ColorList modifier;
    public final Chainable shape;
    public final boolean enabled;
    public final FlowScope interactionSource;
    public final TextStyleSpec colors;
    public final ElevationSpec elevation;
    public final LayoutScope border;
    public final ComposableContent contentPadding;
    public final int changed;
    public final int changedDefault;

    public ChipLambda(ColorList modifier, Chainable shape, boolean enabled, FlowScope interactionSource, TextStyleSpec colors, ElevationSpec elevation, LayoutScope border, ComposableContent contentPadding, int changed, int changedDefault) {
        this.modifier = modifier;
        this.shape = shape;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer2 composer = (Composer2) o;
        // The caller's changed flags get bit 0 set before ChangedFlags.update, while the default
        // flags go through update as captured. Both results become the last two badge arguments.
        int changedFlags = ChangedFlags.update(this.changed | 1);
        int defaultFlags = ChangedFlags.update(changedDefault);
        badge.invoke(modifier, shape, this.enabled, interactionSource, colors, elevation, border, contentPadding, composer, changedFlags, defaultFlags);
        return KotlinUnit.INSTANCE;
    }
}
