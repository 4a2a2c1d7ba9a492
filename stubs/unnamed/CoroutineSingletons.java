// Stand-in for Kotlin's kotlin.coroutines.intrinsics.CoroutineSingletons (renamed internal).
package unnamed;

/** Markers of the coroutine machinery: a suspended call, and SafeContinuation's states. */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
