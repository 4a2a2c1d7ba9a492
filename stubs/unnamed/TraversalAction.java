// Stand-in for Compose's TraversableNode.TraversalAction enum (renamed internal).
package unnamed;

public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
