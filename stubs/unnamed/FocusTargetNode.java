// Stand-in for Jetpack Compose's FocusTargetNode (renamed internal): a focusable modifier node and its focus state.
package unnamed;

public class FocusTargetNode extends BaseProvider implements ModifierNode {
    /** Compose's focus-node kind bit. */
    public static final int KIND = 0x400;
    /** The direction of the last granted focus request, 0 while not focused. */
    public int focusedDirection;
    public boolean focused;

    public FocusTargetNode() {
        kindSet = KIND;
    }

    /** Requests focus from the given direction (7 = Enter); granted only while attached. */
    public boolean requestFocus(int direction) {
        if (!isAttached()) {
            return false;
        }
        focused = true;
        focusedDirection = direction;
        return true;
    }
    /** requestFocus of a focus node reached through a requester: a FocusTargetNode takes focus (Enter), anything else does not. */
    public static Boolean requestFocus(Object node) {
        return node instanceof FocusTargetNode && ((FocusTargetNode) node).requestFocus(7);
    }

    /** The focus properties of this node: a focus target can take focus. */
    public FocusProperties fetchFocusProperties() {
        FocusProperties properties = new FocusProperties();
        properties.canFocus = true;
        return properties;
    }

    /** Re-reads the focus properties; a focused node that can no longer take focus loses it. */
    public void invalidate() {
        if (focused && !fetchFocusProperties().canFocus) {
            focused = false;
            focusedDirection = 0;
        }
    }
}
