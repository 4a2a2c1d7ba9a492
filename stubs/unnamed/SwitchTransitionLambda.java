// Stand-in for Jetpack Compose animation's updateTransition DisposableEffect block (renamed internal lambda): when the effect leaves the composition, the transition is told it was disposed.
package unnamed;

public final class SwitchTransitionLambda implements ComposeLambda2 {
    public final SwitchTransition transition;
    public final int kind;

    public SwitchTransitionLambda(SwitchTransition transition, int kind) {
        this.transition = transition;
        this.kind = kind;
    }

    /** Runs in the effect's scope; the result's dispose() is the onDispose block. */
    @Override
    public Object invoke(Object effectScope) {
        return (Disposer) () -> transition.onDisposed();
    }
}
