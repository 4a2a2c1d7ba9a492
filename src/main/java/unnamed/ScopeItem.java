/*
 * Composes the list's title row on each call: when the composer lets it run, it opens one of two
 * replace groups picked by the layout, writes the text only in the non-compact one, and closes the
 * group.
 */
package unnamed;

import tk.gardetor.R;

/**
 * The title row of the graph panel's list (ListComposable): "Last reading", left out in the
 * compact layout. The panel's scope is kept.
 */
public final class ScopeItem implements TriFunction {
    public final ProviderSource scope;
    public final boolean compact;

    public ScopeItem(ProviderSource scope, boolean compact) {
        this.scope = scope;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // For example, changed 16 gives (16 & 0x11) == 16, so false is passed and the composer may
        // skip; changed 17 passes low bit 1, which forces the run.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            if (!this.compact) {
                // The two distinct group keys keep each branch's slots apart, so toggling compact
                // replaces the text instead of reusing it.
                composer.startReplaceGroup(-1879281342);
                TextComposables.text(SwitchImpl.stringResource(R.string.last_reading, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
                composer.startReplaceGroup(-1879169580);
            }
            // Closes whichever group was started, so it is needed on both branches.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}
