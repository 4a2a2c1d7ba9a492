// Stand-in for Jetpack Compose's ScrollCaptureCandidate (renamed internal): a scrollable semantics node, its depth in the tree, its bounds in the window and its coordinates.
package unnamed;

public final class NodeEntry {
    public final Object node;
    public final int depth;
    public final BoundsRect bounds;
    public final NodeCoordinator coordinates;

    public NodeEntry(Object node, int depth, BoundsRect bounds, NodeCoordinator coordinates) {
        this.node = node;
        this.depth = depth;
        this.bounds = bounds;
        this.coordinates = coordinates;
    }

    /** A candidate whose coordinates come as LayoutCoordinates; a semantics node's are its NodeCoordinator. */
    public NodeEntry(Object node, int depth, BoundsRect bounds, Coordinates coordinates) {
        this(node, depth, bounds, (NodeCoordinator) coordinates);
    }
}
