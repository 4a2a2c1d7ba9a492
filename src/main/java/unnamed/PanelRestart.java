package unnamed;

/**
 * The restart block of ListArrayUtils.panelHost: re-runs it with the same arguments, with the
 * changed flags' low bit set so that the re-run is not skipped, each time the composer
 * recomposes its scope.
 */
public final class PanelRestart implements Action {
    public final FunctionRef function;
    public final Chainable modifier;
    public final TextStyleValue textStyle;
    public final ColorPalette palette;
    public final int flags;

    public PanelRestart(FunctionRef function, Chainable modifier, TextStyleValue textStyle, ColorPalette palette, int flags) {
        this.function = function;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.palette = palette;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ListArrayUtils.panelHost(this.function, this.modifier, this.textStyle, this.palette, (Composer2) composer, ChangedFlags.update(this.flags | 1));
        return KotlinUnit.INSTANCE;
    }
}
