// Stand-in for Jetpack Compose's SaveableStateRegistry made for one saveable-state holder entry (renamed internal): its restored values, and whether a value can be saved as the enclosing registry says (anything, when there is none).
package unnamed;

import java.util.Map;

public final class Wrapper implements Scope {
    public final Scope parent;
    public final Map restored;
    public final SavedStateHolder holder;

    public Wrapper(Scope parent, Map restored, SavedStateHolder holder) {
        this.parent = parent;
        this.restored = restored;
        this.holder = holder;
    }

    @Override
    public boolean canBeSaved(Object value) {
        return parent == null || parent.canBeSaved(value);
    }

    /** The values to save (LazySaveableStateHolder.performSave): no provider registers here, so the restored ones. */
    public Map performSave() {
        return restored;
    }
}
