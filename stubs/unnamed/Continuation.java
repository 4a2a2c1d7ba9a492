// Stand-in for Kotlin's coroutine Continuation (renamed internal).
package unnamed;

/**
 * A suspended computation that can be resumed once with a result. A failed result is passed as a
 * {@link Failure} holding the exception; any other value is a success.
 */
public interface Continuation {
    Transformer getContext();

    void resumeWith(Object result);

    /** Kotlin's Continuation.resume(value): resumes with a successful value. */
    default void resume(Object value) {
        resumeWith(value);
    }
}
