// Stand-in for the restart block of AndroidX Lifecycle Compose's LifecycleStartEffect (renamed internal lambda): re-runs ProgressionKt.observeLifecycle with the arguments it had.
package unnamed;

public final class ObserveLifecycleBlock implements Action {
    public final Boolean lifecycle;
    public final Object key;
    public final LifecycleOwner lifecycleOwner;
    public final ComposeLambda2 macro;
    public final int changed;

    public ObserveLifecycleBlock(Boolean lifecycle, Object key, LifecycleOwner lifecycleOwner, ComposeLambda2 macro, int changed) {
        this.lifecycle = lifecycle;
        this.key = key;
        this.lifecycleOwner = lifecycleOwner;
        this.macro = macro;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ProgressionKt.observeLifecycle(lifecycle, key, lifecycleOwner, macro, (Composer2) composer, ChangedFlags.update(changed | 1));
        return KotlinUnit.INSTANCE;
    }
}
