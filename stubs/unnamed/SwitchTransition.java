// Stand-in for Jetpack Compose animation's Transition (renamed internal): moves from its current state to its target state on frames from the frame clock; the run's start time and play time are kept, and when the run ends the current state becomes the target.
package unnamed;

public final class SwitchTransition {
    public final TransitionState transitionState;
    public final SwitchTransition parentTransition;
    public final String label;
    /** The state the transition goes to (Transition.targetState). */
    public final MutableState2 stateHolder;
    /** The segment from the state the transition leaves to its target. */
    public final MutableState2 segment;
    /** Frame time at which the running pass started; Long.MIN_VALUE while none runs. */
    public final LongHolder startTime = new LongHolder(Long.MIN_VALUE);
    /** Time played in the running pass. */
    public final LongHolder playTime = new LongHolder(0L);
    /** The transition's state source (Transition.transitionState): its current() is the state the transition is in. */
    public final TransitionState source;
    /** Transition.targetState as a state (the state holder above). */
    public final State target;
    /** A state the transition still has to take up; null while none is pending. */
    public final MutableState2 pending = new MutableStateImpl(null);

    public SwitchTransition(TransitionState transitionState, SwitchTransition parentTransition, String label) {
        this.transitionState = transitionState;
        this.parentTransition = parentTransition;
        this.label = label;
        Object current = transitionState.currentState.getValue();
        this.stateHolder = new MutableStateImpl(current);
        this.segment = new MutableStateImpl(new TransitionSegment(current, current));
        this.source = transitionState;
        this.target = stateHolder;
    }

    /**
     * animateTo(targetState) as a composable calls it: a new target starts a segment from the
     * state now targeted; no frame clock drives animations here, so the pass runs its one frame
     * at once and the current state becomes the target.
     */
    public void update(Object targetState, Composer2 composer, int changed) {
        if (isSeeking()) {
            return;
        }
        Object previous = stateHolder.getValue();
        if (!java.util.Objects.equals(previous, targetState)) {
            segment.setValue(new TransitionSegment(previous, targetState));
            transitionState.targetState.setValue(targetState);
            stateHolder.setValue(targetState);
        }
        if (!java.util.Objects.equals(transitionState.currentState.getValue(), targetState)) {
            onFrame(0L, true);
        }
    }

    /** The transition left the composition: a running pass ends where it is (Transition.onDisposed). */
    public void onDisposed() {
        startTime.setLongValue(Long.MIN_VALUE);
        playTime.setLongValue(0L);
        transitionState.isRunning.setValue(Boolean.FALSE);
    }

    /** Only a seekable transition state is seeked; this transition runs on the frame clock. */
    public boolean isSeeking() {
        return false;
    }

    /** The current segment (initial and target state). */
    public Object currentTarget() {
        return segment.getValue();
    }

    /** The current segment as a Transition.Segment. */
    public SwitchThumbColors segment() {
        return (SwitchThumbColors) segment.getValue();
    }

    /** Play time of a top-level transition; a child transition takes its time from its parent. */
    public void setPlayTime(long playTimeNanos) {
        if (parentTransition == null) {
            playTime.setLongValue(playTimeNanos);
        }
    }

    /**
     * One frame of the running pass: the first frame starts the pass (start time, running flag).
     * This stand-in drives no child animations, so every frame finds them all finished and ends
     * the pass: the current state becomes the target, the start and play times reset and the
     * running flag clears.
     */
    public void onFrame(long playTimeNanos, boolean scaleToEnd) {
        if (startTime.longValue() == Long.MIN_VALUE) {
            startTime.setLongValue(playTimeNanos);
            transitionState.isRunning.setValue(Boolean.TRUE);
        } else if (!Boolean.TRUE.equals(transitionState.isRunning.getValue())) {
            transitionState.isRunning.setValue(Boolean.TRUE);
        }
        startTime.setLongValue(Long.MIN_VALUE);
        transitionState.currentState.setValue(stateHolder.getValue());
        playTime.setLongValue(0L);
        transitionState.isRunning.setValue(Boolean.FALSE);
    }
}
