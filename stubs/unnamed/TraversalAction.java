// Stand-in for Jetpack Compose's drag-and-drop traversal lambdas (renamed internal), picked by kind; kind 16 tells each node that the drag ended.
package unnamed;

public final class TraversalAction implements ComposeLambda2 {
    public final int kind;
    public final Object captured;

    public TraversalAction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    public TraversalResult visit(Object node) {
        ((DragTargetNode) node).onEnded();
        return TraversalResult.ContinueTraversal;
    }

    @Override
    public Object invoke(Object node) {
        return visit(node);
    }
}
