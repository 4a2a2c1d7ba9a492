// Stand-in for a renamed library source whose load is a suspend call taking one long argument.
package unnamed;

public interface SuspendSource {
    /** Suspend call: returns the loaded value, or COROUTINE_SUSPENDED and later resumes {@code continuation}. */
    Object load(long argument, Continuation continuation);
}
