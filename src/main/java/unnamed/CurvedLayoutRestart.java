package unnamed;

/**
 * The restart block of ListArrayUtils.curvedContainer: re-runs it with the same arguments, with the
 * changed flags' low bit set so that the re-run is not skipped, each time the composer
 * recomposes its scope.
 */
public final class CurvedLayoutRestart implements Action {
    public final Chainable modifier;
    public final float scale;
    public final float alpha;
    public final ComposeLambda2 content;
    public final int flags;

    public CurvedLayoutRestart(Chainable modifier, float scale, float alpha, ComposeLambda2 content, int flags) {
        this.modifier = modifier;
        this.scale = scale;
        this.alpha = alpha;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ListArrayUtils.curvedContainer(this.modifier, this.scale, this.alpha, this.content, (Composer2) composer, ChangedFlags.update(this.flags | 1));
        return KotlinUnit.INSTANCE;
    }
}
