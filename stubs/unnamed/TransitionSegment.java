// Stand-in for Jetpack Compose animation's Transition.Segment (SegmentImpl, renamed internal): the state a transition leaves and the state it goes to.
package unnamed;

import java.util.Objects;

public final class TransitionSegment {
    public final Object initialState;
    public final Object targetState;

    public TransitionSegment(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TransitionSegment
                && Objects.equals(initialState, ((TransitionSegment) other).initialState)
                && Objects.equals(targetState, ((TransitionSegment) other).targetState);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(initialState) * 31 + Objects.hashCode(targetState);
    }
}
