// Stand-in for Jetpack Compose's drag-start traversal lambda (renamed internal): asks each attached drag-and-drop node whether it takes part in the drag that starts, and records whether any did.
package unnamed;

public final class DragStartVisitor implements ComposeLambda2 {
    public final DragEventWrapper event;
    public final DragTargetNode root;
    public final kotlin.jvm.internal.Ref.BooleanRef accepted;

    public DragStartVisitor(DragEventWrapper event, DragTargetNode root, kotlin.jvm.internal.Ref.BooleanRef accepted) {
        this.event = event;
        this.root = root;
        this.accepted = accepted;
    }

    public TraversalResult visit(Object node) {
        DragTargetNode child = (DragTargetNode) node;
        if (!child.isAttached()) {
            return TraversalResult.SkipSubtreeAndContinueTraversal;
        }
        boolean accepts = child.acceptDragAndDropTransfer(event);
        accepted.element = accepted.element || accepts;
        return TraversalResult.ContinueTraversal;
    }

    @Override
    public Object invoke(Object node) {
        return visit(node);
    }
}
