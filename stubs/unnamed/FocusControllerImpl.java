// Stand-in for Jetpack Compose's FocusOwnerImpl (renamed internal): clears focus from the focused node, with a focus direction, forced or not.
package unnamed;

public class FocusControllerImpl implements FocusController {
    /** The focused node, or null. */
    public Object focused;
    public int lastDirection;

    @Override
    public void clearFocus(boolean force) {
        clear(8, force, true);
    }

    /** Clears focus (direction 8 = Exit); answers whether focus was cleared. */
    public boolean clear(int focusDirection, boolean force, boolean refreshFocusEvents) {
        lastDirection = focusDirection;
        if (focused == null) return true;
        focused = null;
        return true;
    }
}
