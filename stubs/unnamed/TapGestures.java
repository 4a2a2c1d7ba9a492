// Stand-in for Compose foundation's detectTapGestures (renamed internal, TapGestureDetectorKt): waits for taps in a pointer-input scope; the Compose stand-in delivers no pointer events, so it waits until its coroutine is cancelled and calls no handler.
package unnamed;

public final class TapGestures {
    private TapGestures() {
    }

    /** onFirst and onTap as the caller passes them; bits of defaults mark the handlers left out. */
    public static Object detectTapGestures(PointerInputScope scope, ComposeLambda2 onFirst, ComposeLambda2 onTap, Continuation continuation, int defaults) {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
