// Stand-in for Jetpack Compose animation's Animatable (renamed internal): a value animated toward a target, with its running state, bounds and the state of the run in progress.
package unnamed;

public class Animatable {
    public final TransitionSpec typeConverter;
    /** The state the running animation writes each frame into (value, velocity, frame times, running). */
    public final AnimState internalState;
    public final MutableState2 targetValue;
    public final MutableState2 isRunning = new MutableStateImpl(false);
    /** Bounds the value is clamped to; null for none. */
    public Comparable lowerBound;
    public Comparable upperBound;

    public Animatable(Object initialValue, TransitionSpec typeConverter) {
        this.typeConverter = typeConverter;
        this.internalState = new AnimState(typeConverter, initialValue,
                (FrameSpec) typeConverter.toVector.invoke(initialValue), Long.MIN_VALUE, Long.MIN_VALUE, false);
        this.targetValue = new MutableStateImpl(initialValue);
    }

    /** Animatable(initialValue: Float): an Animatable of a float, turned into a one-component vector and back. */
    public static Animatable ofFloat(float initialValue) {
        return new Animatable(initialValue, new TransitionSpec(
                value -> new FrameSpec(((Number) value).floatValue()),
                vector -> ((FrameSpec) vector).values[0]));
    }

    /**
     * animateTo(targetValue, animationSpec): no frame clock drives animations here, so the run
     * ends at once with the value at its (clamped) target; the spec only times a run that is not played.
     */
    public AnimationResult animateTo(Object targetValue, Object animationSpec, Continuation continuation) {
        Object target = clampToBounds(targetValue);
        this.targetValue.setValue(target);
        internalState.value = target;
        endAnimation();
        return new AnimationResult(internalState, AnimationEndReason.Finished);
    }

    /** clampToBounds: the value kept within lowerBound and upperBound where they are set. */
    public Object clampToBounds(Object value) {
        if (lowerBound != null && lowerBound.compareTo(value) > 0) {
            return lowerBound;
        }
        if (upperBound != null && upperBound.compareTo(value) < 0) {
            return upperBound;
        }
        return value;
    }

    /** endAnimation: the velocity back to zero, no frame time, not running. */
    public void endAnimation() {
        internalState.velocityVector.reset();
        internalState.lastFrameTimeNanos = Long.MIN_VALUE;
        isRunning.setValue(false);
    }
}
