// Stand-in for AndroidX SavedState's ViewTreeSavedStateRegistryOwner (renamed internal): finds the saved-state registry owner set on a view or the nearest ancestor that has one.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class SavedStateTreeOwners {
    /** The view tag the owner is kept under (R.id.view_tree_saved_state_registry_owner). */
    public static final int TAG = 2131428106;

    private SavedStateTreeOwners() {
    }

    /** The owner tagged on view or its nearest tagged ancestor; null when none has one. */
    public static Object find(View view) {
        View current = view;
        while (current != null) {
            Object owner = current.getTag(TAG);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
