// Stand-in for Compose's BringIntoViewOnScreenResponderNode (renamed internal): the modifier node of the root that belongs to its host view.
package unnamed;

public final class KeyHandlerNode extends BaseProvider {
    /** The view hosting the composition this node belongs to. */
    public final ComposeHostView view;

    public KeyHandlerNode(ComposeHostView view) {
        this.view = view;
    }
}
