/*
 * Holds the arguments of a navigation composable, and `invoke` calls one of two composables with
 * them. For `kind` 0, 1 and 2, `invoke` calls `HelpNavigation.showNavigation`; for any other kind
 * it calls `HelpUiUtils.navHostContent`. Each call gets the composer plus the stored state,
 * modifier, scroll state, enabled flag and palette. The stored flags become the changed argument
 * after bit 0 is set and they pass through `ChangedFlags.update`. Every branch returns Unit.
 */
package unnamed;

public final class ContentLambda implements Action {
    /**
     * Chooses the callee in `invoke`. It is set once at construction and never changes.
     */
    public final int kind;
    public final NavigatorOwner state;
    public final LegacyNavigator modifier;
    public final Chainable scrollState;
    public final boolean enabled;
    public final SwipeDismissNavState palette;
    /**
     * The caller's changed flags. `invoke` sets bit 0 on a local copy, so this field keeps its
     * constructed value across repeated calls.
     */
    public final int flags;

    public ContentLambda(
            NavigatorOwner state, LegacyNavigator modifier,
            Chainable scrollState, boolean enabled, SwipeDismissNavState palette,
            int flags, int kind
    ) {
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.enabled = enabled;
        this.palette = palette;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        int flags = this.flags;
        switch (kind) {
            case 0: {
                Composer2 composer = (Composer2) composerObj;
                ((Integer) changedObj).getClass();
                // `flags | 1` forces bit 0 before `ChangedFlags.update`. The same expression is
                // passed as the changed argument in every branch.
                int changed = ChangedFlags.update(flags | 1);
                HelpNavigation.showNavigation(
                        this.state, this.modifier, this.scrollState,
                        this.enabled, this.palette, composer, changed
                );
                return unit;
            }
            case 1: {
                Composer2 composer = (Composer2) composerObj;
                ((Integer) changedObj).getClass();
                int changed = ChangedFlags.update(flags | 1);
                HelpNavigation.showNavigation(
                        this.state, this.modifier, this.scrollState,
                        this.enabled, this.palette, composer, changed
                );
                return unit;
            }
            case 2: {
                Composer2 composer = (Composer2) composerObj;
                ((Integer) changedObj).getClass();
                int changed = ChangedFlags.update(flags | 1);
                HelpNavigation.showNavigation(
                        this.state, this.modifier, this.scrollState,
                        this.enabled, this.palette, composer, changed
                );
                return unit;
            }
            default: {
                Composer2 composer = (Composer2) composerObj;
                ((Integer) changedObj).getClass();
                int changed = ChangedFlags.update(flags | 1);
                HelpUiUtils.navHostContent(
                        this.state, this.modifier, this.scrollState,
                        this.enabled, this.palette, composer, changed
                );
                return unit;
            }
        }
    }
}
