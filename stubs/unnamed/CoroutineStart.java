// Stand-in for kotlinx.coroutines' CoroutineStart (renamed internal): how launch starts its coroutine.
package unnamed;

public enum CoroutineStart {
    /** Dispatched to the context's dispatcher. */
    DEFAULT,
    /** Started only when the job is started or joined. */
    LAZY,
    /** Dispatched like DEFAULT, and runs even if cancelled before starting. */
    ATOMIC,
    /** Runs in the caller's thread up to its first suspension. */
    UNDISPATCHED
}
