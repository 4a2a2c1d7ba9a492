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
}
