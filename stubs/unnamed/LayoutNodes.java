// Stand-in for Jetpack Compose's ComposeUiNode companion (renamed internal): the LayoutNode constructor that createNode takes.
package unnamed;

public final class LayoutNodes {
    private LayoutNodes() {
    }

    /** Makes a new LayoutNode (the factory createNode takes). */
    public static final ColorList CONSTRUCTOR = LayoutNode::new;
}
