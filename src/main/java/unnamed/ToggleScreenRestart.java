package unnamed;

/**
 * The restart block of HelpUiUtils.toggleScreen: re-runs it with the same arguments, with the
 * changed flags' low bit set so that the re-run is not skipped, each time the composer
 * recomposes its scope.
 */
public final class ToggleScreenRestart implements Action {
    public final boolean checked;
    public final Action primaryAction;
    public final Action secondaryAction;
    public final int changed;

    public ToggleScreenRestart(boolean checked, Action primaryAction, Action secondaryAction, int changed) {
        this.checked = checked;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        HelpUiUtils.toggleScreen(this.checked, this.primaryAction, this.secondaryAction, (Composer2) composer, ChangedFlags.update(this.changed | 1));
        return KotlinUnit.INSTANCE;
    }
}
