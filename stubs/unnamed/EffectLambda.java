// Stand-in for AndroidX Lifecycle Compose's LifecycleStartEffect body (renamed internal lambda, kind 7): the DisposableEffect that runs the effects on ON_START and their stop-or-dispose result on ON_STOP and when the effect leaves.
package unnamed;

public final class EffectLambda implements ComposeLambda2 {
    public final LifecycleOwner lifecycleOwner;
    /** The scope the effects run in. */
    public final LifecycleObserver scope;
    /** The effects: invoked with the scope, they answer a Disposer run on stop or dispose. */
    public final ComposeLambda2 effects;
    public final int kind;

    public EffectLambda(LifecycleOwner lifecycleOwner, LifecycleObserver scope, ComposeLambda2 effects, int kind) {
        this.lifecycleOwner = lifecycleOwner;
        this.scope = scope;
        this.effects = effects;
        this.kind = kind;
    }

    /** The argument is the DisposableEffect scope; the answer is the Disposer of onDispose. */
    @Override
    public Object invoke(Object effectScope) {
        final Object[] result = new Object[1];
        final LifecycleEventListener observer = (source, event) -> {
            if (event == LifecycleEvent.ON_START) {
                result[0] = effects.invoke(scope);
            } else if (event == LifecycleEvent.ON_STOP) {
                runStopOrDispose(result[0]);
            }
        };
        final Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        lifecycle.addObserver(observer);
        return (Disposer) () -> {
            lifecycle.removeObserver(observer);
            runStopOrDispose(result[0]);
        };
    }

    private static void runStopOrDispose(Object effectResult) {
        if (effectResult instanceof Disposer) {
            ((Disposer) effectResult).dispose();
        }
    }
}
