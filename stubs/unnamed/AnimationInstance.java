// Stand-in for Jetpack Compose's AnimationScope (renamed internal): one run of an animation, updated frame by frame.
package unnamed;

public class AnimationInstance {
    public Object value;
    public FrameSpec velocityVector;
    public long lastFrameTimeNanos;
    public final long startTimeNanos;
    public final ColorList onCancel;
    public long finishedTimeNanos = Long.MIN_VALUE;
    public boolean isRunning = true;
    /** The current value, read as a State. */
    public final State currentValue = () -> value;

    public AnimationInstance(Object initialValue, MotionSpec typeConverter, FrameSpec initialVelocityVector,
                             long lastFrameTimeNanos, Object targetValue, long startTimeNanos, ColorList onCancel) {
        this.value = initialValue;
        this.velocityVector = initialVelocityVector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.startTimeNanos = startTimeNanos;
        this.onCancel = onCancel;
    }

    /** Stops the run and tells its owner. */
    public void cancelAnimation() {
        if (isRunning) {
            isRunning = false;
            if (onCancel != null) onCancel.invoke();
        }
    }

    /** Copies this frame into the state. */
    public void updateState(AnimState state) {
        state.value = value;
        state.velocityVector = velocityVector;
        state.finishedTimeNanos = finishedTimeNanos;
        state.lastFrameTimeNanos = lastFrameTimeNanos;
        state.isRunning = isRunning;
    }
}
