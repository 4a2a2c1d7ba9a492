/*
 * Receives a view's drag events and forwards them into a tree of drag target nodes rooted at
 * state. Start and end are broadcast by a visitor over the root and its subtree, while the other
 * actions go to the root alone. targets lives across one drag: its nodes get onStarted after the
 * start traversal, and it is emptied when the drag ends.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragHandler implements View.OnDragListener, DragHost {
    public final DragTargetNode state;
    public final NodeSet targets;
    public final DragHandlerElement element;

    /**
     * The root node begins with packedSize 0, and element receives this handler at construction.
     */
    public DragHandler() {
        DragTargetNode node = new DragTargetNode();
        node.packedSize = 0L;
        this.state = node;
        this.targets = new NodeSet(0);
        this.element = new DragHandlerElement(this);
    }

    @Override // android.view.View.OnDragListener
    public final boolean onDrag(View view, DragEvent dragEvent) {
        DragEventWrapper event = new DragEventWrapper(1, dragEvent);
        int action = dragEvent.getAction();
        TraversalResult continueTraversal = TraversalResult.ContinueTraversal;
        NodeSet targets = this.targets;
        DragTargetNode node = this.state;
        switch (action) {
            // ACTION_DRAG_STARTED; returning true asks Android to keep sending this drag's events
            // to the view, so the accepted flag set during the traversal decides that.
            case 1: {
                // drag started: collect interested nodes, then notify them
                kotlin.jvm.internal.Ref.BooleanRef accepted = new kotlin.jvm.internal.Ref.BooleanRef();
                DragStartVisitor visitor = new DragStartVisitor(event, node, accepted);
                // The subtree is walked only when the root's own visit returns ContinueTraversal.
                if (visitor.visit(node) == continueTraversal) {
                    MiscUtils.visitSubtree(node, visitor);
                }
                boolean result = accepted.element;
                NodeSetIterator iterator = new NodeSetIterator(targets);
                while (iterator.hasNext()) {
                    ((DragTargetNode) iterator.next()).onStarted();
                }
                return result;
            }
            // ACTION_DRAG_LOCATION (2) and ACTION_DROP (3); only the drop returns the root's
            // answer, which tells Android whether the drop was taken.
            case 2:
                node.onMoved(event);
                return false;
            case 3:
                return node.onDrop();
            case 4: {
                // drag ended: notify the subtree and forget the targets
                TraversalAction endAction = new TraversalAction(16, event);
                if (endAction.visit(node) == continueTraversal) {
                    MiscUtils.visitSubtree(node, endAction);
                }
                targets.clear();
                return false;
            }
            case 5:
                node.onEntered();
                return false;
            case 6:
                node.onExited();
                return false;
            default:
                return false;
        }
    }
}
