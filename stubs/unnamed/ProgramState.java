// Stand-in for Jetpack Compose's RememberManager / operation state (renamed internal): what change operations hand back to the composition.
package unnamed;

import java.util.ArrayList;
import java.util.List;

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
    /** Remembered values that left the composition, in order. */
    public final List<Reference2> forgotten = new ArrayList<>();
    /** Remembered values deactivated (kept for reuse), in order. */
    public final List<Reference2> deactivated = new ArrayList<>();

    public void forget(Reference2 ref) {
        forgotten.add(ref);
    }

    public void deactivate(Reference2 ref) {
        deactivated.add(ref);
    }
}
