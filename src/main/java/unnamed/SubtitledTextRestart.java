package unnamed;

/**
 * The restart block of CgmHelpers.SubtitledText: re-runs it with the same arguments, with the
 * changed flags' low bit set so that the re-run is not skipped, each time the composer
 * recomposes its scope.
 */
public final class SubtitledTextRestart implements Action {
    public final String text;
    public final String subtitle;
    public final NoArgFunction onClick;
    public final int changed;
    public final int defaults;

    public SubtitledTextRestart(String text, String subtitle, NoArgFunction onClick, int changed, int defaults) {
        this.text = text;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        CgmHelpers.SubtitledText(this.text, this.subtitle, this.onClick, (Composer2) composer, ChangedFlags.update(this.changed | 1), this.defaults);
        return KotlinUnit.INSTANCE;
    }
}
