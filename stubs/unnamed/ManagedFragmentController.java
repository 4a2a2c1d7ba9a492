// Stand-in for AndroidX Fragment's FragmentManager (renamed internal): passes activity events down to its child managers while its parent is added.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class ManagedFragmentController {
    /** The manager of the parent fragment; null for the activity's own manager. */
    public ManagedFragmentController parent;
    /** Whether the parent fragment is added; the activity's manager has none and counts as added. */
    public boolean parentAdded = true;
    public final ArrayList<ManagedFragmentController> children = new ArrayList<>();
    /** The manager's fragment store: its active fragments' records by key (registry, a HashMap of ClosedRecord). */
    public final SharedState sharedState = new SharedState(this, new HashMap<String, ClosedRecord>(), null, null);
    public int configurationChanges;
    public int lowMemoryCalls;
    public int multiWindowChanges;
    public int pictureInPictureChanges;

    public boolean isParentAdded() {
        return parent == null || parentAdded;
    }

    public void dispatchConfigurationChanged(boolean recursive) {
        configurationChanges++;
        for (ManagedFragmentController child : children) {
            child.dispatchConfigurationChanged(true);
        }
    }

    public void dispatchLowMemory(boolean recursive) {
        lowMemoryCalls++;
        for (ManagedFragmentController child : children) {
            child.dispatchLowMemory(true);
        }
    }

    public void dispatchMultiWindowModeChanged(boolean recursive) {
        multiWindowChanges++;
        for (ManagedFragmentController child : children) {
            child.dispatchMultiWindowModeChanged(true);
        }
    }

    public void dispatchPictureInPictureModeChanged(boolean recursive) {
        pictureInPictureChanges++;
        for (ManagedFragmentController child : children) {
            child.dispatchPictureInPictureModeChanged(true);
        }
    }
}
