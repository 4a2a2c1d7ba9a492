// Stand-in for Jetpack Compose animation's MutableTransitionState (renamed internal): the current and target state of a transition and whether it is running, each a state that compositions observe.
package unnamed;

public final class TransitionState {
    public final MutableState2 currentState;
    public final MutableState2 targetState;
    public final MutableState2 isRunning = new MutableStateImpl(Boolean.FALSE);

    /** The state the transition is in now. */
    public Object getCurrent() {
        return currentState.getValue();
    }

    /** The state the transition is in now (getCurrent). */
    public Object current() {
        return getCurrent();
    }

    public TransitionState(Object initialState) {
        this.currentState = new MutableStateImpl(initialState);
        this.targetState = new MutableStateImpl(initialState);
    }
}
