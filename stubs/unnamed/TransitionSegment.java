// Stand-in for Jetpack Compose animation's Transition.SegmentImpl (renamed internal): the segment a running transition holds, the state it leaves and the state it goes to; a Transition.Segment (SwitchThumbColors) compared by its states.
package unnamed;

import java.util.Objects;

public final class TransitionSegment extends SwitchThumbColors {
    public TransitionSegment(Object initialState, Object targetState) {
        super(initialState, targetState);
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
