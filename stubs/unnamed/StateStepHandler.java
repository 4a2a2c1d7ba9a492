// Stand-in for the handler a state walk hands its states to (renamed internal): suspend steps for the second and third kind of state, each given the target and the state's position.
package unnamed;

public interface StateStepHandler {
    /** Handles a state of ordinal 1; may return CoroutineSingletons.COROUTINE_SUSPENDED. */
    Object onFirst(Object target, int position, Continuation continuation);

    /** Handles a state of ordinal 2; may return CoroutineSingletons.COROUTINE_SUSPENDED. */
    Object onSecond(Object target, int position, Continuation continuation);
}
