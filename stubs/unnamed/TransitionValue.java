// Stand-in for Jetpack Compose's Transition state (MutableTransitionState, renamed internal): the state a transition is in now.
package unnamed;

public class TransitionValue {
    private Object current;

    public TransitionValue(Object initial) {
        this.current = initial;
    }

    public Object getCurrent() {
        return current;
    }
}
