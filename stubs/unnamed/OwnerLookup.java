// Stand-in for Jetpack Compose's owner lookup of a layout node (renamed internal, requireOwner): the owner (host view) the node is attached to.
package unnamed;

public final class OwnerLookup {
    private OwnerLookup() {
    }

    public static Object ownerOf(LayoutNode node) {
        Object owner = node.owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
