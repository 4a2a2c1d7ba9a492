// Stand-in for Jetpack Compose's SemanticsNode (renamed internal): a node of the semantics tree, made from the layout node's outermost semantics modifier node, with its unmerged configuration, its (merged) configuration, its children and the coordinates of its layout.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SemanticNode {
    public final BaseProvider outerSemanticsNode;
    public final boolean mergingEnabled;
    /** The node's own properties. */
    public final SemanticsConfiguration unmergedConfig;
    /** The properties the node reports: its own, and when it merges its descendants, theirs too (a copy then). */
    public final SemanticsConfiguration config;
    /** The child nodes, in order (the Compose stand-in builds no semantics tree of its own). */
    public final List<SemanticNode> children = new ArrayList<>();
    /** Where the node's layout lies, or null when it is not placed. */
    public Coordinates coordinator;
    /** The layout node the semantics node describes. */
    public LayoutNode layoutNode;
    /** A node made up for merged content (SemanticsNode.isFake); the stand-in makes none, so false unless set. */
    public boolean isFake;

    public SemanticNode(SemanticsConfiguration config) {
        this(null, false, null, config);
    }

    public SemanticNode(BaseProvider outerSemanticsNode, boolean mergingEnabled, LayoutNode layoutNode, SemanticsConfiguration unmergedConfig) {
        this.outerSemanticsNode = outerSemanticsNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.unmergedConfig = unmergedConfig;
        this.config = mergingEnabled && unmergedConfig.isMergingSemanticsOfDescendants ? unmergedConfig.copy() : unmergedConfig;
    }

    /** The configuration; a merging node takes in its children's properties (a property it holds keeps its own value). */
    public SemanticsConfiguration getConfig() {
        if (config != unmergedConfig) {
            for (SemanticNode child : children) {
                config.mergeChild(child.getConfig());
            }
        }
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

    /** SemanticsNode.isHidden: the node draws nothing, or its own properties mark it invisible to the user. */
    public boolean isHidden() {
        return CoroutineLauncher.isExcluded(this) || unmergedConfig.properties.containsKey(SemanticsProps.HIDDEN);
    }
}
