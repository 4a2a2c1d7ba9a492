// Stand-in for AndroidX core-ktx's view-tree child lambda (renamed internal, ViewGroupKt descendants): gives the iterator over an item's children.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.function.Function;

public final class ChildrenSource {
    /** Maps a view to an iterator over its child views; null for a view that is not a ViewGroup or has no children. */
    public static final Function<Object, Object> childrenFunction = item -> {
        if (!(item instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) item;
        int count = group.getChildCount();
        if (count == 0) {
            return null;
        }
        ArrayList<View> children = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            children.add(group.getChildAt(i));
        }
        return children.iterator();
    };

    private ChildrenSource() {
    }
}
