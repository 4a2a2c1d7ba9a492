// Stand-in for Jetpack Compose's LaunchedEffect(key1, block) (renamed internal, EffectsKt): remembers a LaunchedEffectImpl keyed by key, which launches block when it enters the composition and is relaunched when key changes.
package unnamed;

public final class LaunchedEffects {
    private LaunchedEffects() {
    }

    public static void launchedEffect(Action block, Composer2 composer, Object key) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer2.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffectImpl(composer.applyCoroutineContext, block));
        }
    }
}
