// Stand-in for Jetpack Compose animation's SeekableTransitionState (renamed internal): the current and target state of a seekable transition, the fraction seeked to, and the mutex its seeks and snaps run under; no frame clock runs here, so a seek records where it went and a snap ends at its target.
package unnamed;

public class ProgressState {
    public final MutableState2 currentState;
    public final MutableState2 targetState;
    /** Fraction (0..1) of the way from currentState to targetState that was seeked to. */
    public float fraction;
    /** The transition composed over this state (rememberTransition); null until one is. */
    public SwitchTransition transition;
    public final UpdateGuard mutatorMutex = new UpdateGuard();

    public ProgressState(Object initialState) {
        this.currentState = new MutableStateImpl(initialState);
        this.targetState = new MutableStateImpl(initialState);
    }

    /** seekTo(fraction, targetState): with no transition composed over this state nothing moves. */
    public Object seekTo(float fraction, Object targetState, Continuation continuation) {
        if (transition == null) {
            return KotlinUnit.INSTANCE;
        }
        return mutatorMutex.mutateWith(this, ScrollPriority.Default, (receiver, completion) -> {
            this.targetState.setValue(targetState);
            this.fraction = fraction;
            return KotlinUnit.INSTANCE;
        }, continuation);
    }

    /**
     * The body of snapTo(targetState) run under mutatorMutex: the state and the transition end at
     * targetState (current and target both), seeked to fraction 0.
     */
    public Object snapTo(Object targetState, SwitchTransition transition, Continuation continuation) {
        return mutatorMutex.mutateWith(this, ScrollPriority.Default, (receiver, completion) -> {
            this.fraction = 0f;
            this.currentState.setValue(targetState);
            this.targetState.setValue(targetState);
            transition.transitionState.currentState.setValue(targetState);
            transition.transitionState.targetState.setValue(targetState);
            transition.stateHolder.setValue(targetState);
            return KotlinUnit.INSTANCE;
        }, continuation);
    }
}
