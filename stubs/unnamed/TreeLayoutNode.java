// Stand-in for Compose's LayoutNode as a tree (renamed internal): its node chain and parent.
package unnamed;

public final class TreeLayoutNode {
    public final NodeChain nodeChain = new NodeChain();
    public TreeLayoutNode parent;

    public TreeLayoutNode getParent() {
        return this.parent;
    }
}
