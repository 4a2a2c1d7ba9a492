// Stand-in for Jetpack Compose's MonotonicFrameClock (renamed internal): the frame clock a coroutine context carries; callers look it up and wait for frames on it.
package unnamed;

public interface MonotonicFrameClock {
    /** withFrameNanos(onFrame): onFrame's result for the next frame's time in nanoseconds; may suspend. */
    Object withFrameNanos(ComposeLambda2 onFrame, Continuation continuation);
}
