// Stand-in for Jetpack Compose's VectorizedDurationBasedAnimationSpec (renamed internal): a vectorized spec with a fixed duration.
package unnamed;

/** valueAt/velocityAt are the same as valueAtNanos/velocityAtNanos under the names AnimationStep uses. */
public interface TimedVectorSpec extends SourceNode {
    /** getValueFromNanos: the value at playTimeNanos, going from start to end with the initial velocity. */
    FrameSpec valueAtNanos(long playTimeNanos, FrameSpec start, FrameSpec end, FrameSpec velocity);

    /** getVelocityFromNanos: the velocity at playTimeNanos. */
    FrameSpec velocityAtNanos(long playTimeNanos, FrameSpec start, FrameSpec end, FrameSpec velocity);

    /** getDurationNanos: how long the animation from start to end runs. */
    long durationNanos(FrameSpec start, FrameSpec end, FrameSpec velocity);

    default FrameSpec valueAt(long playTimeNanos, FrameSpec start, FrameSpec end, FrameSpec velocity) {
        return valueAtNanos(playTimeNanos, start, end, velocity);
    }

    default FrameSpec velocityAt(long playTimeNanos, FrameSpec start, FrameSpec end, FrameSpec velocity) {
        return velocityAtNanos(playTimeNanos, start, end, velocity);
    }
}
