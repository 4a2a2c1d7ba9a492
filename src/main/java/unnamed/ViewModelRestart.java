package unnamed;

/**
 * The restart block of AppHelpers.provideViewModel: re-runs it with the same arguments, with the
 * changed flags' low bit set so that the re-run is not skipped, each time the composer
 * recomposes its scope.
 */
public final class ViewModelRestart implements Action {
    public final SavedStateHolder request;
    public final ComposableLambda2 content;
    public final int changed;

    public ViewModelRestart(SavedStateHolder request, ComposableLambda2 content, int changed, int kind) {
        this.request = request;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        AppHelpers.provideViewModel(this.request, this.content, (Composer2) composer, ChangedFlags.update(this.changed | 1));
        return KotlinUnit.INSTANCE;
    }
}
