// Stand-in for Jetpack Compose's DefaultDraggableState (renamed internal): the state a draggable node (SessionJob) drags; target is its drag scope, whose dragBy hands each delta in pixels to onDelta.
package unnamed;

public final class DragState {
    public final ComposeLambda2 onDelta;
    public final MutationTarget target;

    public DragState(ComposeLambda2 onDelta) {
        this.onDelta = onDelta;
        this.target = pixels -> onDelta.invoke(pixels);
    }
}
