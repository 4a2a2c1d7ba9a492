// Stand-in for Jetpack Compose's SemanticsNode (renamed internal): a node of the semantics tree, made from the layout node's outermost semantics modifier node, with its unmerged configuration.
package unnamed;

public final class SemanticsInfo {
    public final BaseProvider outerSemanticsNode;
    public final boolean mergingEnabled;
    public final LayoutNode layoutNode;
    public final SemanticsConfiguration unmergedConfig;

    public SemanticsInfo(BaseProvider outerSemanticsNode, boolean mergingEnabled, LayoutNode layoutNode, SemanticsConfiguration unmergedConfig) {
        this.outerSemanticsNode = outerSemanticsNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.unmergedConfig = unmergedConfig;
    }
}
