package unnamed;

import tk.gardetor.R;

/**
 * The fixed rows of the graph panel's list (ListComposable): top, the empty space above the first
 * row, and empty, the "No data" row of a list without items.
 */
public final class ListItems {
    private ListItems() {
    }

    public static final ComposableLambda2 top = new ComposableLambda2(-1211389541, (TriFunction) (scope, composerArg, changedArg) -> {
        Spacers.spacer((Composer2) composerArg, ModifierPresets.fixedHeight(NoOpModifier.INSTANCE));
        return KotlinUnit.INSTANCE;
    }, false);

    public static final ComposableLambda2 empty = new ComposableLambda2(-1690124327, (TriFunction) (scope, composerArg, changedArg) -> {
        Composer2 composer = (Composer2) composerArg;
        TextComposables.text(SwitchImpl.stringResource(R.string.no_data, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return KotlinUnit.INSTANCE;
    }, false);
}
