// Stand-in for Jetpack Compose's PointerInputModifierNode (renamed internal): a modifier node that receives the pointer events of its layout, pass by pass, and can be asked to cancel what it started.
package unnamed;

public interface PointerInputModifierNode {
    void onPointerEvent(PointerEvent2 pointerEvent, PointerEventPass pass, long bounds);

    /** Pointer input was cancelled: ends what the last event started, as if its pointers went up. */
    void redispatchUnconsumed();
}
