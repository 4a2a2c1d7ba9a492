package unnamed;

import tk.gardetor.R;

/**
 * A list row holding one button, picked by kind. Kind 6 is the placeholder row of the history list
 * (HistoryListContent): its button runs navigator, which opens the details.
 */
public final class NavigatorContent implements TriFunction {
    public final int kind;
    public final ColorList navigator;

    public NavigatorContent(int kind, ColorList navigator) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            String text = SwitchImpl.stringResource(R.string.details, composer);
            ButtonComposables.button(this.navigator, null, true, null, null, null, (Action) (c, ch) -> {
                TextComposables.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer2) c, 0, 0, 131070);
                return KotlinUnit.INSTANCE;
            }, composer, 0, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}
