// Stand-in for Jetpack Compose's Animation (renamed internal): a value animation given by play time.
package unnamed;

public interface TimedAnimation {
    /** The converter of the animated type. */
    MotionSpec getSpec();

    /** The value the animation is heading to, handed on to its scope. */
    Object getVelocity();

    long getDurationNanos();

    Object getValueFromNanos(long playTimeNanos);

    FrameSpec getVelocityVectorFromNanos(long playTimeNanos);

    default boolean isFinishedFromNanos(long playTimeNanos) {
        return playTimeNanos >= getDurationNanos();
    }
}
