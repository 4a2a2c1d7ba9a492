package unnamed;

/**
 * The restart block of CatalogFactory.provideLazySaveableState: re-runs it with the same content,
 * with the changed flags' low bit set so that the re-run is not skipped, each time the composer
 * recomposes its scope.
 */
public final class ProviderRestartLambda implements Action {
    public final ComposableLambda2 content;
    public final int changed;

    public ProviderRestartLambda(ComposableLambda2 content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        CatalogFactory.provideLazySaveableState(this.content, (Composer2) composer, ChangedFlags.update(this.changed | 1));
        return KotlinUnit.INSTANCE;
    }
}
