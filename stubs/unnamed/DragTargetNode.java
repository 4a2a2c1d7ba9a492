// Stand-in for Jetpack Compose's DragAndDropNode (renamed internal): a node of the drag-and-drop tree; it takes part in a drag when its start callback gives it a target, and passes drop events on to the child target the drag is over.
package unnamed;

public class DragTargetNode extends BaseProvider implements TraversableNode {
    /** The one traversal key every drag-and-drop node shares. */
    public static final Object TRAVERSAL_KEY = new Object();

    /** The node's size (IntSize, packed). */
    public long packedSize;
    /** Given the start event, answers whether this node takes part in the drag (null: never). */
    public ComposeLambda2 onDragAndDropStart;
    /** The child node the drag is now over, or null. */
    public DragTargetNode lastChild;
    /** Whether this node accepted the current drag. */
    public boolean accepting;
    public boolean dragOver;
    public DragEventWrapper lastEvent;

    /** Decides at the start of a drag whether this node takes part in it. */
    public boolean acceptDragAndDropTransfer(DragEventWrapper startEvent) {
        accepting = onDragAndDropStart != null && Boolean.TRUE.equals(onDragAndDropStart.invoke(startEvent));
        return accepting;
    }

    public void onStarted() {
        dragOver = false;
        lastChild = null;
    }

    public void onMoved(DragEventWrapper event) {
        lastEvent = event;
        if (lastChild != null) {
            lastChild.onMoved(event);
        }
    }

    public void onEntered() {
        dragOver = true;
    }

    public void onExited() {
        dragOver = false;
        if (lastChild != null) {
            lastChild.onExited();
            lastChild = null;
        }
    }

    /** The drop goes to the child the drag is over; a node with none takes it if it accepted the drag. */
    public boolean onDrop() {
        if (lastChild != null) {
            return lastChild.onDrop();
        }
        return accepting;
    }

    /** The drag ended: this node no longer takes part. */
    public void onEnded() {
        accepting = false;
        dragOver = false;
        lastChild = null;
    }

    @Override
    public Object traversalKey() {
        return TRAVERSAL_KEY;
    }
}
