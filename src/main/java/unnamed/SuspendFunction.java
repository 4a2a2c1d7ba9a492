package unnamed;

/**
 * Declares a one-argument conversion and a call taking a Continuation and an argument.
 */
public interface SuspendFunction {
    Object convert(Object obj);

    Object invokeWith(Continuation continuation, Object obj);
}
