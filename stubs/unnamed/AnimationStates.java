// Stand-in for Jetpack Compose animation's AnimationStateKt (renamed internal): makes an animation state of a Float and copies one with a new value.
package unnamed;

public final class AnimationStates {
    /** Float.VectorConverter: a Float to a one-float vector and back. */
    public static final SwitchSpec FLOAT_CONVERTER = new SwitchSpec(new RangeBound(9), new RangeBound(26));

    private AnimationStates() {
    }

    /** AnimationState(initialValue) with the defaults the mask marks: velocity 0, no frame time, not running. */
    public static AnimState create(float initialValue, int defaults) {
        AnimState state = new AnimState(initialValue);
        state.converter = FLOAT_CONVERTER;
        state.velocityVector = new FloatVector(0f);
        return state;
    }

    /** copy(value): the given value with the state's velocity, frame times and running flag. */
    public static AnimState copy(AnimState state, float value) {
        AnimState copy = new AnimState(value);
        copy.converter = state.converter;
        copy.velocityVector = state.velocityVector;
        copy.lastFrameTimeNanos = state.lastFrameTimeNanos;
        copy.finishedTimeNanos = state.finishedTimeNanos;
        copy.isRunning = state.isRunning;
        return copy;
    }
}
