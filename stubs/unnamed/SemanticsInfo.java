// Stand-in for Jetpack Compose's SemanticsNode (renamed internal): the second name of SemanticNode, under which SensorSessionUtils builds a node from its layout node; every member is SemanticNode's.
package unnamed;

public final class SemanticsInfo extends SemanticNode {
    public SemanticsInfo(BaseProvider outerSemanticsNode, boolean mergingEnabled, LayoutNode layoutNode, SemanticsConfiguration unmergedConfig) {
        super(outerSemanticsNode, mergingEnabled, layoutNode, unmergedConfig);
    }
}
