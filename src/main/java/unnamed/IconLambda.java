package unnamed;

/**
 * Restart block of IconDrawing.drawIcon (kind 0): when its scope is recomposed, the icon is drawn
 * again with the same drawing, modifier and tint, and the caller's flags with bit 0 forced on.
 */
public final class IconLambda implements Action {
    public final DrawBounds flags;
    public final Chainable modifier;
    public final long tint;
    public final int changed;
    public final int kind;

    public IconLambda(DrawBounds flags, Chainable modifier, long tint, int changed, int kind) {
        this.flags = flags;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        IconDrawing.drawIcon(this.flags, this.modifier, this.tint, (Composer2) composer, ChangedFlags.update(this.changed | 1));
        return KotlinUnit.INSTANCE;
    }
}
