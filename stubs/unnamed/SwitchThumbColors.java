// Stand-in for Jetpack Compose's Transition.Segment (renamed internal): the state a transition comes from and the one it goes to.
package unnamed;

import java.util.Objects;

public class SwitchThumbColors {
    public final Object initialState;
    public final Object targetState;

    public SwitchThumbColors(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    public Object initialState() {
        return initialState;
    }

    public Object targetState() {
        return targetState;
    }

    /** Whether this segment goes from 'from' to 'to' (Compose's isTransitioningTo). */
    public boolean isTransition(Object from, Object to) {
        return Objects.equals(from, initialState) && Objects.equals(to, targetState);
    }
}
