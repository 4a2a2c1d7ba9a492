// Stand-in for Jetpack Compose's SemanticsNode (renamed internal): a node of the semantics tree, its configuration, its children and the coordinates of its layout.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SemanticNode {
    public final SemanticsConfiguration config;
    /** The child nodes, in order (the Compose stand-in builds no semantics tree of its own). */
    public final List<SemanticNode> children = new ArrayList<>();
    /** Where the node's layout lies, or null when it is not placed. */
    public Coordinates coordinator;
    /** The layout node the semantics node describes. */
    public LayoutNode layoutNode;

    public SemanticNode(SemanticsConfiguration config) {
        this.config = config;
    }

    public SemanticsConfiguration getConfig() {
        return config;
    }

    /** The children; replaced-semantics and fake nodes are not kept, so both flags give the same list. */
    public List getChildren(boolean includeReplacedSemantics, boolean includeFakeNodes) {
        return new ArrayList<>(children);
    }

    /** The coordinates of the node's layout (SemanticsNode.findCoordinatorToGetBounds). */
    public Coordinates findCoordinator() {
        return coordinator;
    }
}
