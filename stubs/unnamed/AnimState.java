// Stand-in for Jetpack Compose's AnimationState (renamed internal): the current value, velocity and timing of a running animation.
package unnamed;

public class AnimState {
    public Object value;
    /** The converter of the value to and from velocityVector (a TwoWayConverter). */
    public TransitionSpec converter;
    public FrameSpec velocityVector;
    public long lastFrameTimeNanos = Long.MIN_VALUE;
    public long finishedTimeNanos = Long.MIN_VALUE;
    public boolean isRunning;

    public AnimState(Object value) {
        this.value = value;
    }

    public AnimState(TransitionSpec converter, Object value, FrameSpec velocityVector, long lastFrameTimeNanos,
            long finishedTimeNanos, boolean isRunning) {
        this.converter = converter;
        this.value = value;
        this.velocityVector = velocityVector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    public Object getValue() {
        return value;
    }
}
