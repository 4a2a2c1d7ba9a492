package unnamed;

import tk.gardetor.R;

/**
 * A list row with an action, picked by kind. Kind 0 is the Refresh button of the graph panel's
 * list (ListComposable, shown while it has items): the glucose history is loaded again.
 */
public final class ScopeAction implements TriFunction {
    public final int kind;
    public final ProviderSource scope;

    public ScopeAction(int kind, ProviderSource scope) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            String text = SwitchImpl.stringResource(R.string.refresh, composer);
            ButtonComposables.button((ColorList) () -> {
                GlucoseHistoryStore.requestHistoryLoad(true);
                return KotlinUnit.INSTANCE;
            }, null, true, null, null, null, (Action) (c, ch) -> {
                TextComposables.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer2) c, 0, 0, 131070);
                return KotlinUnit.INSTANCE;
            }, composer, 0, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}
