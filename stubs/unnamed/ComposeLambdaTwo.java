// Stand-in for Jetpack Compose's one-argument lambdas (renamed internal, several bodies in one class): kind selects the body, first and second are what it captured.
package unnamed;

public final class ComposeLambdaTwo implements ComposeLambda2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeLambdaTwo(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 0: {
                // ScreenScaffold's DisposableEffect: on dispose the screen registered under the key
                // (second) leaves the scaffold state (first).
                return (Disposer) () -> ((ScreenRegistry) first).removeScreen(second);
            }
            case 3: {
                // A switch's toggle (SwitchTrack): a haptic tick through the host (first), then the
                // new checked state (the argument) to the switch's onCheckedChange (second).
                ((PlatformHaptics) first).perform(1);
                return ((ComposeLambda2) second).invoke(argument);
            }
            case 10:
                // SwitchTrack's DisposableEffect on the transition (first) and thumb (second): the
                // stand-in transition runs its own animations, so there is nothing to release.
                return (Disposer) () -> { };
            case 22: {
                // The host view (the argument) is ready: it composes the content the disposer
                // (first) was given (second).
                ((ComposeHostView) argument).setContent(second);
                return KotlinUnit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("ComposeLambdaTwo kind " + kind + " has no body yet");
        }
    }
}
