// Stand-in for Jetpack Compose's PointerInputScope (renamed internal): the receiver of a pointer-input block; runs awaiting blocks on a pointer-event coroutine.
package unnamed;

public interface PointerInputScope {
    /** The size of the input region, width in the high 32 bits and height in the low 32 bits. */
    long getSize();

    /** Pixels per dp. */
    float getDensity();

    /**
     * Runs block(coroutine, continuation) with a PointerHandlerCoroutine that awaits this
     * region's events; returns the block's result or COROUTINE_SUSPENDED.
     */
    Object awaitPointerEventScope(Action block, Continuation continuation);
}
