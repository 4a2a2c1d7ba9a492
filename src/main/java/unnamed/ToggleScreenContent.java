package unnamed;

/**
 * The scaffold content of HelpUiUtils.toggleScreen: composes the primary content while checked,
 * otherwise the secondary one. Each branch has its own replace group, so switching replaces the
 * shown content instead of reusing its slots.
 */
public final class ToggleScreenContent implements Action, kotlin.Function<Object> {
    public final Action primaryAction;
    public final Action secondaryAction;
    public final boolean checked;

    public ToggleScreenContent(Action primaryAction, Action secondaryAction, boolean checked) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (this.checked) {
                composer.startReplaceGroup(-1101570351);
                this.primaryAction.invoke(composer, 0);
            } else {
                composer.startReplaceGroup(-1101499759);
                this.secondaryAction.invoke(composer, 0);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}
