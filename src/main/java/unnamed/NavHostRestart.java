package unnamed;

/**
 * The restart block of HelpUiUtils.navigationHost: re-runs it with the same arguments, with the
 * changed flags' low bit set so that the re-run is not skipped, each time the composer
 * recomposes its scope.
 */
public final class NavHostRestart implements Action {
    public final NavigatorOwner controller;
    public final Chainable modifier;
    public final boolean swipeEnabled;
    public final SwipeDismissNavState state;
    public final ComposeLambda2 builder;
    public final int changed;

    public NavHostRestart(NavigatorOwner controller, Chainable modifier, boolean swipeEnabled, SwipeDismissNavState state, ComposeLambda2 builder, int changed) {
        this.controller = controller;
        this.modifier = modifier;
        this.swipeEnabled = swipeEnabled;
        this.state = state;
        this.builder = builder;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        HelpUiUtils.navigationHost(this.controller, this.modifier, this.swipeEnabled, this.state, this.builder, (Composer2) composer, ChangedFlags.update(this.changed | 1));
        return KotlinUnit.INSTANCE;
    }
}
