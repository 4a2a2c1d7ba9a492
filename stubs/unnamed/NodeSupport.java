// Stand-in for Jetpack Compose's ComposeUiNode (renamed internal): companion stands for its Companion, which callers touch before emitting a layout node.
package unnamed;

public final class NodeSupport {
    public static final NodeSupport companion = new NodeSupport();

    private NodeSupport() {
    }
}
