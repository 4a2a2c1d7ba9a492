// Stand-in for Jetpack Compose's MonotonicFrameClock (renamed internal): the frame clock a coroutine context carries; callers only look it up.
package unnamed;

public interface MonotonicFrameClock {
}
