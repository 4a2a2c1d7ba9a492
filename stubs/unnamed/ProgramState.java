// Stand-in for Jetpack Compose's RememberManager / operation state (renamed internal): what change operations hand back to the composition.
package unnamed;

public class ProgramState {
    /** The object a list-building operation appends to. */
    public Object target;
    /** The nodes (remembered objects) that are kept. */
    public Object nodes;
    public Object nodeList;
    /** Remembered objects leaving the composition. */
    public Object map;
    /** Composition-local entries by key, and the stack of replaced locals. */
    public Object entries;
    public Object stack;
    public Object current;
    public Object pendingSet;

    /** A remembered value left the composition: its observer (if it is one) is told at once. */
    public void forget(Reference2 ref) {
        if (ref.value instanceof ScopeObserver) {
            ((ScopeObserver) ref.value).onLeave();
        }
    }

    /** A remembered value's group was deactivated (kept for reuse): for its observer it has left, as in forget. */
    public void deactivate(Reference2 ref) {
        forget(ref);
    }
}
