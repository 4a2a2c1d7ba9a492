package unnamed;

/**
 * The restart block of CgmHelpers.PlainText: re-runs it with the same text and modifier, with the
 * changed flags' low bit set so that the re-run is not skipped, each time the composer recomposes
 * its scope.
 */
public final class IndexedRestart implements Action {
    public final int changed;
    public final Chainable modifier;
    public final String text;

    public IndexedRestart(int changed, int kind, Chainable modifier, String text) {
        this.changed = changed;
        this.modifier = modifier;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        CgmHelpers.PlainText(this.text, this.modifier, (Composer2) composer, ChangedFlags.update(this.changed | 1));
        return KotlinUnit.INSTANCE;
    }
}
