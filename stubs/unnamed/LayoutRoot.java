// Stand-in for Jetpack Compose's SemanticsOwner (renamed internal): the root layout node of a composition, where the search of its semantics tree starts.
package unnamed;

public class LayoutRoot {
    public final LayoutNode root;

    public LayoutRoot(LayoutNode root) {
        this.root = root;
    }

    /** The unmerged root of the semantics tree: the root layout node. */
    public LayoutNode getRoot() {
        return root;
    }
}
