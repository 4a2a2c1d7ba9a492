package unnamed;

/**
 * The restart block of AppHelpers.composeWithTheme: re-runs it with the same arguments, with the
 * changed flags' low bit set so that the re-run is not skipped, each time the composer
 * recomposes its scope.
 */
public final class ProvideEntryRestart implements Action {
    public final NavBackStackEntry entry;
    public final SavedStateHolder request;
    public final ComposableLambda2 content;
    public final int changed;

    public ProvideEntryRestart(NavBackStackEntry entry, SavedStateHolder request, ComposableLambda2 content, int changed) {
        this.entry = entry;
        this.request = request;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        AppHelpers.composeWithTheme(this.entry, this.request, this.content, (Composer2) composer, ChangedFlags.update(this.changed | 1));
        return KotlinUnit.INSTANCE;
    }
}
