package unnamed;

/**
 * The restart blocks of CatalogHelpers.vectorIcon and CatalogHelpers.painterIcon: re-run the icon
 * with the same image or painter, modifier and tint, with the changed flags' low bit set so that the
 * re-run is not skipped.
 */
public final class IconRestartLambda implements Action {
    public final ImageVector image;
    public final IndentKt painter;
    public final Chainable modifier;
    public final long tint;
    public final int changed;

    public IconRestartLambda(ImageVector image, Chainable modifier, long tint, int changed) {
        this.image = image;
        this.painter = null;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
    }

    public IconRestartLambda(IndentKt painter, Chainable modifier, long tint, int changed, int kind) {
        this.image = null;
        this.painter = painter;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        if (image != null) {
            CatalogHelpers.vectorIcon(image, modifier, tint, (Composer2) composer, ChangedFlags.update(changed | 1));
        } else {
            CatalogHelpers.painterIcon(painter, modifier, tint, (Composer2) composer, ChangedFlags.update(changed | 1));
        }
        return KotlinUnit.INSTANCE;
    }
}
