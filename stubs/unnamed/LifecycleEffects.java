// Stand-in for Jetpack Compose's DisposableEffect(key1, key2, effect) (renamed internal): runs the effect when it enters the composition and again after a key changes, disposing the last result when it leaves.
package unnamed;

public final class LifecycleEffects {
    private LifecycleEffects() {
    }

    /** Remembers the effect under the two keys; a changed key replaces it (the old one leaves, the new one enters). */
    public static void bind(Object key1, Object key2, ComposeLambda2 effect, Composer2 composer) {
        boolean invalid = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer2.EMPTY) {
            composer.updateRememberedValue(new Effect(effect));
        }
    }

    /** The remembered effect: its scope, and the result (a Disposer) of its last run. */
    static final class Effect implements ScopeObserver, EffectScope {
        private final ComposeLambda2 effect;
        private Object result;

        Effect(ComposeLambda2 effect) {
            this.effect = effect;
        }

        @Override
        public void onEnter() {
            result = effect.invoke(this);
        }

        @Override
        public void onLeave() {
            Object last = result;
            result = null;
            if (last instanceof Disposer) {
                ((Disposer) last).dispose();
            }
        }

        @Override
        public void onDiscard() {
        }
    }
}
