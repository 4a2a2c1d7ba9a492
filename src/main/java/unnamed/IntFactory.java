package unnamed;

/**
 * Kind 0 (made with the changed flags): the restart block of ListArrayUtils.appRoot, which re-runs
 * it with the changed flags' low bit set so that the re-run is not skipped. Kind 16: the content
 * of ListArrayUtils.primaryFactory, a composable lambda whose body the project does not state.
 */
public final class IntFactory implements Action {
    public final int changed;
    public final int kind;

    public IntFactory(int kind) {
        this.changed = 0;
        this.kind = kind;
    }

    public IntFactory(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        if (this.kind == 0) {
            ListArrayUtils.appRoot(ChangedFlags.update(this.changed | 1), (Composer2) composer);
            return KotlinUnit.INSTANCE;
        }
        throw new UnsupportedOperationException("IntFactory kind " + this.kind);
    }
}
