/*
 * Keeps per-instance view bookkeeping: a sparse array of tags, a weak map of tracked views, a weak
 * reference to a last target, and a static shared list. findTaggedDescendant visits only views
 * present in trackedViews. It walks children from last to first, and for each visited view it
 * handles the last entry of the list stored under the trackDirty tag.
 */
package unnamed;

import tk.gardetor.R;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ViewTagRegistry {
    public static final ArrayList sharedList = new ArrayList<>();
    public SparseArray viewTags;
    public WeakHashMap trackedViews;
    public WeakReference lastTarget;

    /**
     * The weak map lets entries disappear once a view is otherwise unreachable, so a collected
     * view is no longer visited.
     */
    public final View findTaggedDescendant(View view) {
        WeakHashMap weakHashMap = this.trackedViews;
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Searches children last to first. A non-null result from any child ends the
                // search before this view's own tag is read.
                for (int childIndex = viewGroup.getChildCount() - 1; childIndex >= 0; childIndex--) {
                    View taggedDescendant = findTaggedDescendant(viewGroup.getChildAt(childIndex));
                    if (taggedDescendant != null) {
                        return taggedDescendant;
                    }
                }
            }
            // Examines only the last element of the trackDirty list; an empty or missing list
            // leaves nothing to handle.
            ArrayList arrayList = (ArrayList) view.getTag(R.id.trackDirty);
            if (arrayList != null) {
                int lastIndex = arrayList.size() - 1;
                if (lastIndex >= 0) {
                    arrayList.get(lastIndex).getClass();
                    WalrusElement.handle();
                }
            }
        }
        return null;
    }
}
