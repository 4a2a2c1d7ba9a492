package unnamed;

/**
 * The restart block of CatalogFactory.showStatusBanner: re-runs it with the same modifier and draw
 * content, with the changed flags' low bit set so that the re-run is not skipped, each time the
 * composer recomposes its scope.
 */
public final class BannerRestartLambda implements Action {
    public final Chainable modifier;
    public final ComposeLambda2 content;
    public final int changed;

    public BannerRestartLambda(Chainable modifier, ComposeLambda2 content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        CatalogFactory.showStatusBanner(this.modifier, this.content, (Composer2) composer, ChangedFlags.update(this.changed | 1));
        return KotlinUnit.INSTANCE;
    }
}
